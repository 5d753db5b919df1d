package unnamed

/** Another name of [PeerRecord], the conversations row, as the single-conversation lookup reads it. */
class ConversationSummary(
    peerIdHex: String,
    name: String?,
    meshId: String,
    lastSeenMs: Long,
    lastMessage: String,
    unread: Int,
) : PeerRecord(peerIdHex, name, meshId, lastSeenMs, lastMessage, unread)
