/*
 * Converts a private chat message to and from a byte payload of type-length-value entries. encode
 * writes the message ID and content as UTF-8 entries, adding the original timestamp only when it
 * is set. decode maps entries back by the companion's type codes and returns null when parsing
 * fails or a required entry is absent.
 */
package com.dorlaza.meshchat.protocol.packets

import com.dorlaza.meshchat.protocol.BinaryReader
import com.dorlaza.meshchat.protocol.BinaryWriter
import com.dorlaza.meshchat.protocol.Tlv
import com.dorlaza.meshchat.protocol.TlvEntry

import unnamed.Diagnostics

/** Private chat message, serialized as 8-bit TLV fields. */
data class PrivateMessagePacket(
    val messageID: String,
    val content: String,
    val originalTimestampMs: Long? = null,
) {
    fun encode(): ByteArray {
        val fields = mutableListOf(
            TlvEntry(TLV_MESSAGE_ID, messageID.encodeToByteArray()),
            TlvEntry(TLV_CONTENT, content.encodeToByteArray()),
        )
        // A null timestamp adds no entry, so decode finds none and leaves the field null.
        originalTimestampMs?.let { fields += TlvEntry(TLV_ORIGINAL_TIMESTAMP, BinaryWriter().writeUInt64(it).toByteArray()) }
        return Tlv.encode8(fields)
    }

    companion object {
        /**
         * These type codes are shared by encode and decode, so changing one breaks reading of
         * existing payloads.
         */
        const val TLV_MESSAGE_ID: Byte = 0x00
        const val TLV_CONTENT: Byte = 0x01
        const val TLV_ORIGINAL_TIMESTAMP: Byte = 0x02

        fun decode(bytes: ByteArray): PrivateMessagePacket? {
            // associateBy keeps the last entry of each type, so a repeated type overrides earlier
            // ones.
            val tlv = Tlv.decode8(bytes)?.associateBy { it.type } ?: return null
            val messageId = tlv[TLV_MESSAGE_ID]?.value?.decodeToString() ?: run {
                Diagnostics.warn("PrivateMessage missing messageID"); return null
            }
            val content = tlv[TLV_CONTENT]?.value?.decodeToString() ?: run {
                Diagnostics.warn("PrivateMessage missing content"); return null
            }
            // Timestamp is optional; a value that is not exactly 8 bytes is ignored
            val origTs = tlv[TLV_ORIGINAL_TIMESTAMP]?.value?.takeIf { it.size == 8 }?.let { BinaryReader(it).readUInt64() }
            return PrivateMessagePacket(messageId, content, origTs)
        }
    }
}
