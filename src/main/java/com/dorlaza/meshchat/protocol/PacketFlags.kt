/*
 * Names the bits of the flags byte and reads or sets one bit, leaving the others alone. For
 * example, set(0x05, IS_COMPRESSED, false) gives 0x01.
 */
package com.dorlaza.meshchat.protocol

/** Bits of a [BitchatPacket]'s flags byte. */
object PacketFlags {
    const val HAS_RECIPIENT: Int = 1
    const val HAS_SIGNATURE: Int = 2
    const val IS_COMPRESSED: Int = 4
    const val HAS_ROUTE: Int = 8

    fun isSet(flags: Byte, bit: Int): Boolean = (flags.toInt() and bit) != 0

    fun set(flags: Byte, bit: Int, on: Boolean): Byte =
        (if (on) flags.toInt() or bit else flags.toInt() and bit.inv()).toByte()
}
