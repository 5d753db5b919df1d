package com.dorlaza.meshchat.protocol

import java.util.zip.DataFormatException
import java.util.zip.Inflater
import unnamed.CompressionUtils
import unnamed.Preconditions4

/**
 * Payload-level compression.
 *
 * Wire format of the compressed payload:
 * ```
 *   [original_size](2 bytes, big-endian) + [deflated_data]
 * ```
 *
 * Decompression uses raw deflate (nowrap = true), no zlib/gzip header.
 */
object PayloadCompression {

    /**
     * Compress [payload] if it crosses into compression territory:
     *   - size >= PAYLOAD_COMPRESSION_MIN (256)
     *   - size <= 65535 (fits the 2-byte length header)
     *
     * Returns `Pair(compressedBytes, true)` ONLY when compression reduced size.
     * If compression does not help (or fails), returns `Pair(payload, false)`.
     *
     * Output bytes: `[originalSize hi][originalSize lo][deflated...]`.
     */
    fun maybeCompress(payload: ByteArray): Pair<ByteArray, Boolean> {
        // Payloads under 256 bytes are returned unframed and flagged false, so the receiver must
        // use the flag, not the bytes, to tell the two cases apart.
        if (payload.size < ProtocolConstants.PAYLOAD_COMPRESSION_MIN) return payload to false
        // The original size must fit the 2-byte header, so the largest compressible payload is
        // 65535 bytes.
        if (payload.size > 0xFFFF) return payload to false

        // A failure inside compress is treated like "no gain": the raw payload goes out.
        val compressed = runCatching { CompressionUtils.compress(payload) }.getOrNull()
            ?: return payload to false

        // Counts the 2-byte header and frames only on a strict gain. A 300-byte payload that
        // deflates to 298 bytes would frame to 300, so it is sent raw.
        if (compressed.size + 2 >= payload.size) return payload to false

        val framed = ByteArray(2 + compressed.size)
        // Big-endian: a size of 300 (0x012C) is written as 0x01, 0x2C.
        framed[0] = ((payload.size ushr 8) and 0xFF).toByte()
        framed[1] = (payload.size and 0xFF).toByte()
        compressed.copyInto(framed, destinationOffset = 2)
        return framed to true
    }

    /**
     * Decompress a `[size(2)][deflated]` blob, with decompression-bomb guard.
     *
     * @return decompressed bytes on success, null on a missing or invalid size header.
     * @throws IllegalArgumentException when the decompression-bomb guard trips.
     */
    @Throws(DataFormatException::class)
    fun decompress(payload: ByteArray): ByteArray? {
        if (payload.size < 2) {
            Preconditions4.report("Compressed payload missing size header")
            return null
        }
        // Read as unsigned, so the range is 0..65535 and the check below only rejects 0.
        val originalSize = ((payload[0].toInt() and 0xFF) shl 8) or (payload[1].toInt() and 0xFF)
        if (originalSize <= 0) {
            Preconditions4.report("Invalid original size in compressed payload")
            return null
        }

        val deflated = payload.copyOfRange(2, payload.size)
        // Checked before any inflating. With 10 deflated bytes, the header may claim at most 10 ×
        // 1032 = 10320 bytes.
        require(originalSize.toLong() <= (deflated.size.toLong() * ProtocolConstants.PAYLOAD_COMPRESSION_MAX_RATIO)) {
            "Decompression bomb detected (ratio ${originalSize.toDouble() / deflated.size.toDouble()})"
        }
        if (deflated.isEmpty()) return ByteArray(0)

        val inflater = Inflater(/* nowrap = */ true)
        return try {
            inflater.setInput(deflated)
            // Sized from the claimed length, with a 64-byte floor; it is reused for every inflate
            // call.
            val buffer = ByteArray(originalSize.coerceAtLeast(64))
            val out = ArrayList<ByteArray>()
            var totalOut = 0
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                // A zero-byte inflate always ends the loop. The result can then be shorter than
                // originalSize, and it is returned as is.
                if (n == 0) {
                    if (inflater.needsInput() || inflater.needsDictionary()) break
                    if (inflater.finished()) break
                    break
                }
                totalOut += n
                out += buffer.copyOf(n)
                // The running total may never pass the size the header claims.
                require(totalOut.toLong() <= originalSize.toLong()) {
                    "Decompression bomb detected"
                }
            }
            val result = ByteArray(totalOut)
            var off = 0
            for (chunk in out) {
                chunk.copyInto(result, destinationOffset = off)
                off += chunk.size
            }
            result
        } finally {
            // Frees the inflater's native memory on every path, including the throwing ones.
            inflater.end()
        }
    }
}
