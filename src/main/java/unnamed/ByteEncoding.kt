package unnamed

/** Encodes bytes as lowercase hex, to key maps and sets by content. */
object ByteEncoding {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun encode(bytes: ByteArray): String = bytes.toHexString()

    /** The bytes of [hex], as [encode] writes them; throws on text that is not hex. */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun decode(hex: String): ByteArray = hex.hexToByteArray()
}
