package unnamed

/**
 * The transport's traffic counters since [startedAt]: packets and bytes sent and received, packets
 * relayed and dropped.
 */
class TransportCounters(
    @JvmField val sentCount: Long,
    @JvmField val receivedCount: Long,
    @JvmField val sentBytes: Long,
    @JvmField val receivedBytes: Long,
    @JvmField val relayedCount: Long,
    @JvmField val droppedCount: Long,
    @JvmField val startedAt: Long,
)

/** How the outgoing messages of one conversation fared: sent, delivered (or read) and queued. */
data class ConversationDeliveryStats(
    val sent: Int,
    val delivered: Int,
    val queued: Int,
    val peerIdHex: String,
    val displayName: String,
    val connected: Boolean,
)

/**
 * What the statistics screen shows: traffic with its byte counts and uptime as text, peers
 * connected and known, and the delivery of each conversation.
 */
data class TransportStatsSnapshot(
    val sentCount: Long,
    val receivedCount: Long,
    val sentBytes: String,
    val receivedBytes: String,
    val relayedCount: Long,
    val droppedCount: Long,
    val uptime: String,
    val connectedPeers: Int,
    val knownPeers: Int,
    val conversations: List<ConversationDeliveryStats>,
)
