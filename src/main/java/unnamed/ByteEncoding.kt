package unnamed

/** Encodes bytes as lowercase hex, to key maps and sets by content. */
object ByteEncoding {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun encode(bytes: ByteArray): String = bytes.toHexString()
}
