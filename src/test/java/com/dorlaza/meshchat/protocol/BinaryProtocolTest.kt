/*
 * Runs BinaryProtocol.encode and decode on BitchatPacket values. The cases are a packet with
 * recipient, signature, route and a compressible payload; a plain broadcast; a version-1 packet
 * with the shorter header; corrupted input; and TTL decrement. Each round trip asserts that the
 * decoded packet equals the one built, so the wire format must carry every compared field. Sizes
 * are checked against ProtocolConstants header lengths plus the 8-byte peer IDs and the payload.
 */
package com.dorlaza.meshchat.protocol

import com.dorlaza.meshchat.domain.PeerID
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BinaryProtocolTest {
    private val alice = PeerID.fromHex("0102030405060708")
    private val bob = PeerID.fromHex("1112131415161718")
    private val carol = PeerID.fromHex("2122232425262728")

    @Test
    fun packetWithEveryOptionalFieldRoundTripsCompressedOnTheWire() {
        // One thousand bytes of a repeated phrase, repetitive enough that the encoded packet ends
        // up smaller than the payload alone.
        val payload = "hola mesh ".repeat(100).encodeToByteArray()
        // Only recipient, signature and route are flagged here; IS_COMPRESSED is not, yet encode
        // sets it on the wire by itself.
        val packet = BitchatPacket(
            type = MessageType.MESSAGE, ttl = 5, timestampMs = 1_700_000_000_123L,
            flags = (PacketFlags.HAS_RECIPIENT or PacketFlags.HAS_SIGNATURE or PacketFlags.HAS_ROUTE).toByte(),
            senderID = alice, recipientID = bob, route = listOf(carol, bob),
            payload = payload, signature = ByteArray(64) { it.toByte() },
        )
        val wire = BinaryProtocol.encode(packet)
        // The byte at offset 11 of the wire is read as the flags byte.
        assertTrue("compressed bit on the wire", PacketFlags.isSet(wire[11], PacketFlags.IS_COMPRESSED))
        assertTrue("wire is smaller than the payload", wire.size < payload.size)
        // The decoded packet equals the original, whose flags lack IS_COMPRESSED, so decompression
        // leaves nothing behind in the compared fields.
        assertEquals(packet, BinaryProtocol.decode(wire))
    }

    @Test
    fun plainBroadcastRoundTripsAndKeepsItsIdAfterTtlDecrement() {
        val packet = BitchatPacket.broadcast(MessageType.ANNOUNCE, alice, byteArrayOf(1, 2, 3), timestampMs = 42L)
        val wire = BinaryProtocol.encode(packet)
        // One leading byte, the v2 header, the 8-byte sender and the 3-byte payload: there is no
        // recipient, route or signature, and these 3 bytes go out uncompressed.
        assertEquals(1 + ProtocolConstants.HEADER_LEN_V2 + 8 + 3, wire.size)
        val decoded = BinaryProtocol.decode(wire)!!
        assertEquals(packet, decoded)
        assertNull(decoded.recipientID)
        // decrementTtl returns a copy one lower, 7 to 6 here, while packetId is the same for both,
        // so the ID does not depend on the ttl.
        val relayed = decoded.decrementTtl()
        assertEquals(6, relayed.ttl.toInt())
        assertArrayEquals(packet.packetId(), relayed.packetId())
    }

    @Test
    fun v1PacketUsesTheShortHeader() {
        val packet = BitchatPacket.directed(MessageType.NOISE_HANDSHAKE, alice, bob, byteArrayOf(9), timestampMs = 7L)
            .copy(version = ProtocolConstants.PROTOCOL_VERSION_V1)
        val wire = BinaryProtocol.encode(packet)
        // The v1 size is one byte, the shorter HEADER_LEN_V1, two 8-byte IDs (sender and
        // recipient) and the 1-byte payload.
        assertEquals(1 + ProtocolConstants.HEADER_LEN_V1 + 16 + 1, wire.size)
        assertEquals(packet, BinaryProtocol.decode(wire))
    }

    @Test
    fun malformedPacketsAreRefused() {
        val wire = BinaryProtocol.encode(BitchatPacket.directed(MessageType.MESSAGE, alice, bob, ByteArray(20), timestampMs = 1L))
        // Each corrupted input, whether one byte short, with the first byte set to 9, with the
        // second set to 0x7F, or empty, makes decode return null rather than throw.
        assertNull(BinaryProtocol.decode(wire.copyOf(wire.size - 1)))
        assertNull(BinaryProtocol.decode(wire.copyOf().also { it[0] = 9 }))
        assertNull(BinaryProtocol.decode(wire.copyOf().also { it[1] = 0x7F }))
        assertNull(BinaryProtocol.decode(ByteArray(0)))
    }

    @Test
    fun ttlDecrementStopsAtZero() {
        val packet = BitchatPacket.broadcast(MessageType.MESSAGE, alice, byteArrayOf(), ttl = 1, timestampMs = 1L)
        // From ttl 1, two decrements give 0, not -1: the decrement stops at zero.
        assertEquals(0, packet.decrementTtl().decrementTtl().ttl.toInt())
        // A ttl of -1 is the byte 0xFF; one decrement gives 254 read unsigned, so the ttl counts
        // as 255 and not as a negative number.
        assertEquals(254, BitchatPacket.broadcast(MessageType.MESSAGE, alice, byteArrayOf(), ttl = -1, timestampMs = 1L).decrementTtl().ttl.toInt() and 0xFF)
    }
}
