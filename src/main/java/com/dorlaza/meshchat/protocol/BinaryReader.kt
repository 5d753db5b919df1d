/*
 * Reads big-endian fields front to back with a cursor. Every read goes through readBytes, so a
 * short buffer throws before the position moves.
 */
package com.dorlaza.meshchat.protocol

/** Big-endian reader; reading past the end throws [IndexOutOfBoundsException]. */
class BinaryReader(private val bytes: ByteArray) {
    private var position = 0

    val remaining: Int get() = bytes.size - position

    val isExhausted: Boolean get() = remaining <= 0

    fun readBytes(count: Int): ByteArray {
        if (count < 0 || count > remaining) {
            throw IndexOutOfBoundsException("need $count bytes, have $remaining")
        }
        // Each read returns a copy. The cursor advances only after the copy succeeds.
        return bytes.copyOfRange(position, position + count).also { position += count }
    }

    fun readByte(): Byte = readBytes(1)[0]

    fun readUByte(): Int = readByte().toInt() and 0xFF

    fun readUInt16(): Int = readUnsigned(2).toInt()

    fun readUInt32(): Long = readUnsigned(4)

    fun readUInt64(): Long = readUnsigned(8)

    /**
     * Example: bytes 0x01 0x02 fold to 258. For readUInt64, a first byte of 0x80 or above gives a
     * negative Long.
     */
    private fun readUnsigned(size: Int): Long =
        readBytes(size).fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }
}
