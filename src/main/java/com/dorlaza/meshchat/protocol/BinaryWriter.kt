/*
 * Appends big-endian fields to a ByteArrayOutputStream. Each write returns this writer, so
 * BinaryProtocol chains them, and toByteArray returns what was written.
 */
package com.dorlaza.meshchat.protocol

import java.io.ByteArrayOutputStream

/** Big-endian writer; every write returns the writer so calls chain. */
class BinaryWriter(capacity: Int = 64) {
    private val out = ByteArrayOutputStream(capacity)

    /**
     * write(int) keeps only the low 8 bits, so a negative byte such as -1 goes out as 0xFF.
     */
    fun writeByte(value: Byte) = apply { out.write(value.toInt()) }

    fun writeUByte(value: Int) = apply { out.write(value and 0xFF) }

    fun writeBytes(value: ByteArray) = apply { out.write(value) }

    /**
     * Only the low 16 bits are written: 0x1234 becomes 12 34, and higher bits are dropped.
     */
    fun writeUInt16(value: Int) = apply {
        out.write(value ushr 8 and 0xFF)
        out.write(value and 0xFF)
    }

    fun writeUInt32(value: Long) = apply {
        for (shift in 24 downTo 0 step 8) out.write((value ushr shift).toInt() and 0xFF)
    }

    /**
     * The Int is masked to unsigned first, so -1 writes FF FF FF FF.
     */
    fun writeUInt32(value: Int) = writeUInt32(value.toLong() and 0xFFFFFFFFL)

    fun writeUInt64(value: Long) = apply {
        for (shift in 56 downTo 0 step 8) out.write((value ushr shift).toInt() and 0xFF)
    }

    fun toByteArray(): ByteArray = out.toByteArray()
}
