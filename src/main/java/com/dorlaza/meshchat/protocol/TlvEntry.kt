package com.dorlaza.meshchat.protocol

data class TlvEntry(val type: Byte, val value: ByteArray) {

    // Compare the value by content, not by array identity.
    override fun equals(other: Any?): Boolean =
        other is TlvEntry && type == other.type && value.contentEquals(other.value)

    /**
     * Must agree with the contentEquals in equals, so that equal values hash alike.
     */
    override fun hashCode(): Int = type.hashCode() * 31 + value.contentHashCode()
}
