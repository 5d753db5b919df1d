package com.dorlaza.meshchat.protocol

import unnamed.Diagnostics
import unnamed.Logger2
import unnamed.Preconditions4

/**
 * Type-Length-Value codec family covering three variants:
 *
 * - **TLV-8** — 1-byte type, 1-byte length, ≤255-byte value. A single value
 *   that exceeds 255 bytes is **chunked** into multiple TLV records with
 *   the same type.
 * - **TLV-16** — 1-byte type, 2-byte length, ≤65535-byte value.
 * - **TLV-32** — 1-byte type, 4-byte length, ≤2^31-byte value.
 *
 * Decoders return `null` on malformed input (truncated header/value,
 * negative length).
 *
 * The TLV-16 encoder returns null when a value exceeds its length cap.
 * TLV-32 has no practical cap.
 */
object Tlv {

    /**
     * Decode a TLV-8 blob. Records with duplicate type bytes are
     * concatenated in-order, returning a single TlvEntry per unique type.
     */
    fun decode8(bytes: ByteArray): List<TlvEntry>? {
        val r = BinaryReader(bytes)
        val out = mutableListOf<TlvEntry>()
        // Combine repeated types in a stable order (first-seen wins for
        // type ordering). Use an ordered map keyed by type.
        val buckets = LinkedHashMap<Byte, MutableList<ByteArray>>()
        // Empty input yields an empty list, not null.
        while (!r.isExhausted) {
            // A TLV-8 header is 2 bytes, type plus length. Fewer than 2 bytes left means a
            // truncated record.
            if (r.remaining < 2) {
                Diagnostics.warn("Truncated TLV-8 header")
                return null
            }
            val type = r.readByte()
            // Unsigned, so a length runs from 0 to 255.
            val len = r.readUByte()
            if (r.remaining < len) {
                Logger2.error("Truncated TLV-8 value (need=$len, have=${r.remaining})")
                return null
            }
            val value = r.readBytes(len)
            // Non-adjacent records also merge. Types A, B, A decode to A (both values joined)
            // followed by B.
            buckets.getOrPut(type) { mutableListOf() }.add(value)
        }
        for ((type, parts) in buckets) {
            // A single part is used directly, with no extra copy.
            val joined = if (parts.size == 1) parts[0] else concat(parts)
            out += TlvEntry(type, joined)
        }
        return out
    }

    /** Encode a list of TLV-8 entries. Values longer than 255 bytes are
     *  **chunked** into multiple records of the same type.
     *  Empty values emit a header-only record. */
    fun encode8(entries: List<TlvEntry>): ByteArray {
        val w = BinaryWriter()
        for (e in entries) {
            writeChunkedTlv8(w, e.type, e.value)
        }
        return w.toByteArray()
    }

    private fun writeChunkedTlv8(w: BinaryWriter, type: Byte, value: ByteArray) {
        // An empty value still emits a header, so its type survives a round trip.
        if (value.isEmpty()) {
            w.writeByte(type).writeUByte(0)
            return
        }
        var offset = 0
        while (offset < value.size) {
            // A 600-byte value is written as chunks of 255, 255 and 90 bytes.
            val chunkLen = minOf(255, value.size - offset)
            w.writeByte(type).writeUByte(chunkLen)
                .writeBytes(value.copyOfRange(offset, offset + chunkLen))
            offset += chunkLen
        }
    }

    /** Decode a TLV-16 blob. No duplicate-chunk handling — the wider length
     *  field removes the 255-byte cap. */
    fun decode16(bytes: ByteArray): List<TlvEntry>? {
        val r = BinaryReader(bytes)
        val out = mutableListOf<TlvEntry>()
        // Unlike decode8, repeated types stay separate entries here.
        while (!r.isExhausted) {
            // A TLV-16 header is 3 bytes: type plus a 2-byte length.
            if (r.remaining < 3) {
                Diagnostics.warn("Truncated TLV-16 header")
                return null
            }
            val type = r.readByte()
            val len = r.readUInt16()
            if (r.remaining < len) {
                Logger2.error("Truncated TLV-16 value (need=$len, have=${r.remaining})")
                return null
            }
            out += TlvEntry(type, r.readBytes(len))
        }
        return out
    }

    /** Encode a list of TLV-16 entries. Per-record value cap is 65535. */
    fun encode16(entries: List<TlvEntry>): ByteArray? {
        val w = BinaryWriter()
        for (e in entries) {
            // One oversized value fails the whole encode; nothing partial is returned.
            if (e.value.size > 0xFFFF) {
                Logger2.error("TLV-16 value too large (${e.value.size}); split or use TLV-32")
                return null
            }
            w.writeByte(e.type).writeUInt16(e.value.size).writeBytes(e.value)
        }
        return w.toByteArray()
    }

    /** Decode a TLV-32 blob. */
    fun decode32(bytes: ByteArray): List<TlvEntry>? {
        val r = BinaryReader(bytes)
        val out = mutableListOf<TlvEntry>()
        while (!r.isExhausted) {
            // A TLV-32 header is 5 bytes: type plus a 4-byte length.
            if (r.remaining < 5) {
                Diagnostics.warn("Truncated TLV-32 header")
                return null
            }
            val type = r.readByte()
            // Lengths of 2^31 and above wrap negative in toInt, which the next check rejects.
            val len = r.readUInt32().toInt()
            if (len < 0) {
                Preconditions4.report("Negative TLV-32 length")
                return null
            }
            if (r.remaining < len) {
                Preconditions4.report("Truncated TLV-32 value")
                return null
            }
            out += TlvEntry(type, r.readBytes(len))
        }
        return out
    }

    /** Encode a list of TLV-32 entries. */
    fun encode32(entries: List<TlvEntry>): ByteArray {
        val w = BinaryWriter()
        for (e in entries) {
            // Array sizes are Ints, so every value length fits the 4-byte field.
            w.writeByte(e.type).writeUInt32(e.value.size).writeBytes(e.value)
        }
        return w.toByteArray()
    }

    // helpers
    private fun concat(parts: List<ByteArray>): ByteArray {
        val total = parts.sumOf { it.size }
        val out = ByteArray(total)
        var p = 0
        for (part in parts) {
            part.copyInto(out, destinationOffset = p)
            p += part.size
        }
        return out
    }
}
