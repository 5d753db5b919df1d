package unnamed

/** What an announce told about a peer: its nickname and keys, and whether they matched its id. */
class ContactEntry(
    @JvmField val nickname: String,
    val noiseKey: ByteArray?,
    val signingKey: ByteArray?,
    val verified: Boolean,
) : TransportActivity {
    /** Whether the peer is in reach: the engine keeps an entry while its announce holds. */
    fun isConnected(): Boolean = verified

    override fun isActive(): Boolean = isConnected()

    /**
     * Three values (Kotlin's Triple) under the same name, as the demo seeding (id, name, linked)
     * and the theme options hold them.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var id: Any? = null
    @JvmField var name: Any? = null
    @JvmField var linked: Any? = null

    constructor(first: Any?, second: Any?, third: Any?) : this(second.toString(), null, null, false) {
        this.first = first
        this.second = second
        this.third = third
        id = first
        name = second
        linked = third
    }
}
