/*
 * Tests the codecs under the packet payloads. PayloadCompression frames compressed bytes behind a
 * 2-byte length and refuses oversized claims. FragmentPayload has a fixed header. Tlv comes in
 * three variants, whose length fields are 8, 16 and 32 bits. The decoders return null on truncated
 * or inconsistent input, while decompress and the FragmentPayload constructor throw
 * IllegalArgumentException on values they reject.
 */
package com.dorlaza.meshchat.protocol

import com.dorlaza.meshchat.protocol.packets.FragmentPayload
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class PayloadCodecsTest {

    @Test
    fun compressionGainsOrLeavesThePayloadAsItIs() {
        val text = "mensaje repetido ".repeat(64).encodeToByteArray()
        // maybeCompress returns the bytes and whether it compressed them; the text here is 17
        // characters times 64, which gives 1,088 bytes.
        val (framed, compressed) = PayloadCompression.maybeCompress(text)
        assertTrue(compressed)
        // The first two bytes hold the original length as a big-endian 16-bit value, 1,088 here.
        assertEquals(text.size, ((framed[0].toInt() and 0xFF) shl 8) or (framed[1].toInt() and 0xFF))
        assertArrayEquals(text, PayloadCompression.decompress(framed))

        // Seeded random bytes, so every run gets the same noise, which does not compress.
        val noise = Random(1).nextBytes(1000)
        val (raw, noiseCompressed) = PayloadCompression.maybeCompress(noise)
        assertFalse(noiseCompressed)
        // When compression is declined, the same array comes back, not a copy.
        assertSame(noise, raw)
        // Even 100 zero bytes come back uncompressed.
        assertFalse(PayloadCompression.maybeCompress(ByteArray(100)).second)
    }

    @Test
    fun decompressionRefusesBombsAndMissingHeaders() {
        // Claims 60000 bytes from 10 deflated bytes: over 1032 times the input.
        val bomb = byteArrayOf(0xEA.toByte(), 0x60) + ByteArray(10)
        assertThrows(IllegalArgumentException::class.java) { PayloadCompression.decompress(bomb) }
        // Input too short for the 2-byte header, or a header that claims 0 bytes, gives null
        // instead of an exception.
        assertNull(PayloadCompression.decompress(byteArrayOf(1)))
        assertNull(PayloadCompression.decompress(byteArrayOf(0, 0, 1, 2)))
    }

    @Test
    fun fragmentsRoundTripAndATruncatedOneIsRefused() {
        val fragment = FragmentPayload(ByteArray(8) { it.toByte() }, 1, 3, MessageType.FILE_TRANSFER, byteArrayOf(5, 6, 7))
        val bytes = fragment.encode()
        // The encoded size is the fixed HEADER_SIZE plus the 3 data bytes, whatever the other
        // fields hold.
        assertEquals(FragmentPayload.HEADER_SIZE + 3, bytes.size)
        assertEquals(fragment, FragmentPayload.decode(bytes))
        // One byte short of the header alone gives null.
        assertNull(FragmentPayload.decode(bytes.copyOf(FragmentPayload.HEADER_SIZE - 1)))
        // The constructor refuses (3, 3) for the two counts, while (1, 3) above is accepted.
        assertThrows(IllegalArgumentException::class.java) { FragmentPayload(ByteArray(8), 3, 3, MessageType.MESSAGE, byteArrayOf()) }
    }

    @Test
    fun tlv8ChunksLongValuesAndMergesThemBack() {
        val long = ByteArray(600) { it.toByte() }
        // encode8 splits a value longer than 255 bytes into consecutive records of the same type.
        val encoded = Tlv.encode8(listOf(TlvEntry(1, long), TlvEntry(2, byteArrayOf())))
        // 255 + 255 + 90 bytes, each with a 2-byte header, then the empty record.
        assertEquals(600 + 3 * 2 + 2, encoded.size)
        // decode8 joins the three type-1 records back into one 600-byte entry and keeps the empty
        // type-2 entry.
        assertEquals(listOf(TlvEntry(1, long), TlvEntry(2, byteArrayOf())), Tlv.decode8(encoded))
        // A lone type byte, and a record that claims 5 bytes with only 1 present, both give null.
        assertNull(Tlv.decode8(byteArrayOf(1)))
        assertNull(Tlv.decode8(byteArrayOf(1, 5, 0)))
    }

    @Test
    fun tlv16And32RoundTripAndRefuseMalformedInput() {
        // Two entries of the same type stay separate in the 16-bit variant; one of them is 300
        // bytes, which is over the 8-bit limit.
        val entries = listOf(TlvEntry(1, ByteArray(300) { 1 }), TlvEntry(1, byteArrayOf(2)))
        assertEquals(entries, Tlv.decode16(Tlv.encode16(entries)!!))
        // encode16 returns null rather than chunking a value longer than 65,535 bytes.
        assertNull(Tlv.encode16(listOf(TlvEntry(1, ByteArray(70_000)))))
        assertNull(Tlv.decode16(byteArrayOf(1, 0)))
        // The first input is a header cut short; the second claims length 4 with only 1 byte
        // present.
        assertNull(Tlv.decode16(byteArrayOf(1, 0, 4, 9)))

        val big = listOf(TlvEntry(7, ByteArray(70_000) { 3 }))
        // encode32 returns a non-null result, and a 70,000-byte value fits its length field.
        assertEquals(big, Tlv.decode32(Tlv.encode32(big)))
        // The inputs refused here are a length field cut short, a length with its top bit set, and
        // a length of 9 over a single byte.
        assertNull(Tlv.decode32(byteArrayOf(7, 0, 0, 0)))
        assertNull(Tlv.decode32(byteArrayOf(7, 0x80.toByte(), 0, 0, 0)))
        assertNull(Tlv.decode32(byteArrayOf(7, 0, 0, 0, 9, 1)))
    }
}
