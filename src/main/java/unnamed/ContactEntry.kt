package unnamed

/** What an announce told about a peer: its nickname and keys, and whether they matched its id. */
class ContactEntry(
    @JvmField val nickname: String,
    val noiseKey: ByteArray?,
    val signingKey: ByteArray?,
    val verified: Boolean,
) {
    /** Whether the peer is in reach: the engine keeps an entry while its announce holds. */
    fun isConnected(): Boolean = verified
}
