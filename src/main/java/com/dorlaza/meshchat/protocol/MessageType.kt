/*
 * Gives each packet type its wire byte. fromByte returns null for a byte no entry has, and decode
 * refuses such packets.
 */
package com.dorlaza.meshchat.protocol

/** Packet type byte of a [BitchatPacket]. */
enum class MessageType(val value: Byte) {
    ANNOUNCE(0x01),
    MESSAGE(0x02),
    LEAVE(0x03),
    NOISE_HANDSHAKE(0x10),
    NOISE_ENCRYPTED(0x11),
    FRAGMENT(0x20),
    FILE_TRANSFER(0x22);

    companion object {
        fun fromByte(value: Byte): MessageType? = entries.firstOrNull { it.value == value }
    }
}
