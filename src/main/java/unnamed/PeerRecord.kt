package unnamed

/**
 * A row of the conversations table: peer id, nickname, avatar seed (meshId), time of the last
 * message (lastSeenMs), its preview (lastMessage) and the unread count.
 */
open class PeerRecord(
    @JvmField val peerIdHex: String,
    @JvmField val name: String?,
    @JvmField val meshId: String,
    @JvmField val lastSeenMs: Long,
    @JvmField val lastMessage: String,
    @JvmField val unread: Int,
) {
    override fun equals(other: Any?) = other is PeerRecord && peerIdHex == other.peerIdHex && name == other.name &&
        meshId == other.meshId && lastSeenMs == other.lastSeenMs && lastMessage == other.lastMessage && unread == other.unread

    override fun hashCode() = listOf(peerIdHex, name, meshId, lastSeenMs, lastMessage, unread).hashCode()

    override fun toString() = "PeerRecord(peerIdHex=$peerIdHex, name=$name, meshId=$meshId, lastSeenMs=$lastSeenMs, " +
        "lastMessage=$lastMessage, unread=$unread)"
}
