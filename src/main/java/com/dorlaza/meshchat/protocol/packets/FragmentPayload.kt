/*
 * Represents one piece of a larger message: the piece carries its group ID, its position, the
 * piece count and the message type of the whole, followed by its share of the data. decode and
 * encode handle the fields in the same fixed order. The init block enforces the ID length and
 * index ranges for every instance, whether built directly or decoded.
 */
package com.dorlaza.meshchat.protocol.packets

import com.dorlaza.meshchat.protocol.BinaryReader
import com.dorlaza.meshchat.protocol.BinaryWriter
import com.dorlaza.meshchat.protocol.MessageType
import unnamed.Preconditions

/**
 * Binary payload for FRAGMENT messages.
 * Layout: [fragmentID(8)][index(2)][total(2)][originalType(1)][data(variable)]
 */
data class FragmentPayload(
    val fragmentID: ByteArray,
    val index: Int,
    val total: Int,
    val originalType: MessageType,
    val data: ByteArray
) {
    companion object {
        const val FRAGMENT_ID_SIZE = 8
        const val HEADER_SIZE = FRAGMENT_ID_SIZE + 2 + 2 + 1 // 13 bytes

        fun decode(bytes: ByteArray): FragmentPayload? {
            // Anything under 13 bytes cannot hold the header. Exactly 13 bytes decodes to a
            // fragment with empty data.
            if (bytes.size < HEADER_SIZE) {
                Preconditions.fail("FragmentPayload too short")
                return null
            }
            val reader = BinaryReader(bytes)
            val fragmentID = reader.readBytes(FRAGMENT_ID_SIZE)
            // Both counts come from 2-byte fields, so they already lie in 0..65535. Only the
            // zero-total and ordering checks below can fail.
            val index = reader.readUInt16()
            val total = reader.readUInt16()
            val typeByte = reader.readByte()
            // An unknown type byte returns null.
            val originalType = MessageType.fromByte(typeByte)
                ?: return null
            val data = if (reader.remaining > 0) reader.readBytes(reader.remaining) else byteArrayOf()
            // A header with total 0 or index >= total returns null instead of reaching the init checks.
            if (total == 0 || index >= total) return null
            return FragmentPayload(fragmentID, index, total, originalType, data)
        }
    }

    init {
        require(fragmentID.size == FRAGMENT_ID_SIZE) { "fragmentID must be 8 bytes" }
        require(index in 0..65535) { "index out of range" }
        require(total in 1..65535) { "total out of range" }
        require(index < total) { "index >= total" }
    }

    fun encode(): ByteArray {
        // Sized to exactly 13 header bytes plus data, the same length that decode will later see.
        val writer = BinaryWriter(HEADER_SIZE + data.size)
        writer.writeBytes(fragmentID)
        writer.writeUInt16(index)
        writer.writeUInt16(total)
        writer.writeByte(originalType.value)
        writer.writeBytes(data)
        return writer.toByteArray()
    }

    // Byte arrays are compared by content
    override fun equals(other: Any?): Boolean =
        other is FragmentPayload &&
            fragmentID.contentEquals(other.fragmentID) &&
            index == other.index &&
            total == other.total &&
            originalType == other.originalType &&
            data.contentEquals(other.data)

    /**
     * Hashes the same fields that equals compares, using array contents, so equal payloads hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = fragmentID.contentHashCode()
        result = 31 * result + index
        result = 31 * result + total
        result = 31 * result + originalType.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}
