package unnamed

/**
 * The mesh_stats row (the single row with id 1): packet and byte counters of what was relayed,
 * received and sent, messages decrypted, peers seen over the app's lifetime and when the session
 * started.
 */
data class MeshStats(
    val id: Int,
    val packetsRelayed: Long,
    val bytesRelayed: Long,
    val packetsReceived: Long,
    val bytesReceived: Long,
    val packetsSent: Long,
    val bytesSent: Long,
    val messagesDecrypted: Long,
    val peersSeenLifetime: Long,
    val sessionStartedAtMs: Long,
)
