/*
 * Carries a file transfer as a flat sequence of type-length-value records, written with
 * BinaryWriter and read back with BinaryReader. encode always writes name, size, MIME type and
 * content in that order, then a message ID if one is set. decode accepts records in any order,
 * keeps the last value of each known type and skips unknown types. It builds the packet only when
 * all four required fields were seen. Every record uses a 2-byte length except CONTENT, whose
 * length takes 4 bytes.
 */
package com.dorlaza.meshchat.protocol.packets

import com.dorlaza.meshchat.protocol.BinaryReader
import com.dorlaza.meshchat.protocol.BinaryWriter
import unnamed.Diagnostics
import unnamed.Logger
import unnamed.Preconditions

data class BitchatFilePacket(
    val fileName: String,
    val mimeType: String,
    val sizeBytes: Long,
    val content: ByteArray,
    val messageId: String? = null
) {
    companion object {
        const val TLV_FILE_NAME: Byte = 0x01
        const val TLV_FILE_SIZE: Byte = 0x02
        const val TLV_MIME_TYPE: Byte = 0x03
        const val TLV_CONTENT: Byte = 0x04
        const val TLV_MESSAGE_ID: Byte = 0x05

        fun decode(bytes: ByteArray): BitchatFilePacket? {
            val reader = BinaryReader(bytes)
            var fileName: String? = null
            var mimeType: String? = null
            var sizeBytes: Long? = null
            var content: ByteArray? = null
            var messageId: String? = null

            // Reads one record per pass until no bytes remain; a later record of the same type
            // overwrites the earlier value.
            while (!reader.isExhausted) {
                val type = reader.readByte()
                when (type) {
                    TLV_FILE_NAME -> {
                        val len = reader.readUInt16()
                        fileName = reader.readBytes(len).decodeToString()
                    }
                    TLV_FILE_SIZE -> {
                        val len = reader.readUInt16()
                        if (len != 4) { Logger.error("FILE_SIZE TLV must be 4 bytes, got $len"); return null }
                        sizeBytes = reader.readUInt32()
                    }
                    TLV_MIME_TYPE -> {
                        val len = reader.readUInt16()
                        mimeType = reader.readBytes(len).decodeToString()
                    }
                    TLV_CONTENT -> {
                        // The 4-byte length is narrowed to Int, so lengths from 0x80000000 to
                        // 0xFFFFFFFF become negative (0xFFFFFFFF gives -1) and are refused below.
                        val len = reader.readUInt32().toInt()
                        if (len < 0) { Preconditions.fail("CONTENT TLV negative length"); return null }
                        // Checked before reading, so a declared length beyond the buffer returns
                        // null instead of reaching readBytes.
                        if (len > reader.remaining) { Preconditions.fail("CONTENT TLV length exceeds remaining bytes"); return null }
                        content = reader.readBytes(len)
                    }
                    TLV_MESSAGE_ID -> {
                        val len = reader.readUInt16()
                        messageId = reader.readBytes(len).decodeToString()
                    }
                    else -> {
                        // Unknown types are read as having a 2-byte length, then skipped by that
                        // length and ignored.
                        val len = reader.readUInt16()
                        reader.readBytes(len)
                    }
                }
            }

            val name = fileName ?: run { Diagnostics.fail("BitchatFilePacket missing FILE_NAME"); return null }
            val mime = mimeType ?: run { Diagnostics.fail("BitchatFilePacket missing MIME_TYPE"); return null }
            val size = sizeBytes ?: run { Diagnostics.fail("BitchatFilePacket missing FILE_SIZE"); return null }
            val data = content ?: run { Diagnostics.fail("BitchatFilePacket missing CONTENT"); return null }
            // sizeBytes is kept as declared, because nothing here compares it with content.size.
            // messageId may stay null.
            return BitchatFilePacket(name, mime, size, data, messageId)
        }
    }

    init {
        // Keeps sizeBytes within what the 4-byte FILE_SIZE field in encode can hold, 0 up to
        // 4294967295.
        require(sizeBytes >= 0) { "File size must be non-negative" }
        require(sizeBytes <= UInt.MAX_VALUE.toLong()) { "File size exceeds UInt32 range" }
    }

    fun encode(): ByteArray {
        val writer = BinaryWriter()
        val nameBytes = fileName.encodeToByteArray()
        writer.writeByte(TLV_FILE_NAME).writeUInt16(nameBytes.size).writeBytes(nameBytes)
        writer.writeByte(TLV_FILE_SIZE).writeUInt16(4).writeUInt32(sizeBytes)
        val mimeBytes = mimeType.encodeToByteArray()
        writer.writeByte(TLV_MIME_TYPE).writeUInt16(mimeBytes.size).writeBytes(mimeBytes)
        // The content length goes out as 4 bytes, matching the UInt32 length that decode reads for
        // this type only.
        writer.writeByte(TLV_CONTENT).writeUInt32(content.size.toLong()).writeBytes(content)
        messageId?.let { id ->
            val idBytes = id.encodeToByteArray()
            writer.writeByte(TLV_MESSAGE_ID).writeUInt16(idBytes.size).writeBytes(idBytes)
        }
        return writer.toByteArray()
    }

    // Content is compared by value
    override fun equals(other: Any?): Boolean =
        other is BitchatFilePacket &&
            fileName == other.fileName &&
            mimeType == other.mimeType &&
            sizeBytes == other.sizeBytes &&
            content.contentEquals(other.content) &&
            messageId == other.messageId

    /**
     * Mixes the same fields that equals compares, using the content hash for the array, so equal
     * packets hash equally.
     */
    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + sizeBytes.hashCode()
        result = 31 * result + content.contentHashCode()
        result = 31 * result + (messageId?.hashCode() ?: 0)
        return result
    }
}
