package unnamed

/** Keeps the keys each contact announced, by the contact's hex id. */
class KeyStoreImpl {
    private val contacts = ContactKeys()

    fun contacts(): ContactKeys = contacts
}

/** The contact key table: per hex id, the hex keys, whether they matched, and when they were saved. */
class ContactKeys {
    /** One row of the table. */
    data class Row(val noiseKeyHex: String?, val signingKeyHex: String?, val verified: Boolean, val updatedAt: Long)

    val rows = java.util.concurrent.ConcurrentHashMap<String, Row>()

    fun put(peerHex: String, noiseKeyHex: String?, signingKeyHex: String?, verified: Boolean, updatedAt: Long) {
        rows[peerHex] = Row(noiseKeyHex, signingKeyHex, verified, updatedAt)
    }
}

/** Lowercase hex of bytes. */
object Hex {
    @JvmStatic
    fun encode(bytes: ByteArray): String = ByteEncoding.encode(bytes)
}
