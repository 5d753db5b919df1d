package com.dorlaza.meshchat.protocol

data class ReassembledFragment(val originalType: MessageType, val payload: ByteArray) {

    // Compare the payload by content, not by array identity.
    override fun equals(other: Any?): Boolean =
        other is ReassembledFragment && originalType == other.originalType && payload.contentEquals(other.payload)

    /**
     * Must match the content-based equals, so that equal payloads hash alike in sets and map keys.
     */
    override fun hashCode(): Int = originalType.hashCode() * 31 + payload.contentHashCode()
}
