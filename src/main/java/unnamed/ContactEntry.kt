package unnamed

/** What an announce told about a peer: its nickname and keys, and whether they matched its id. */
class ContactEntry(
    val nickname: String,
    val noiseKey: ByteArray?,
    val signingKey: ByteArray?,
    val verified: Boolean,
)
