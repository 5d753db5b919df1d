/*
 * Round-trips AnnouncementPacket, PrivateMessagePacket and BitchatFilePacket through encode and
 * decode. It also checks that decode gives null when a required field is missing, cut short or
 * malformed. The faulty inputs are built straight from TlvEntry lists with Tlv.encode8 and
 * decode8, so each one differs from a valid payload in one known way.
 */
package com.dorlaza.meshchat.protocol

import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.protocol.packets.AnnouncementPacket
import com.dorlaza.meshchat.protocol.packets.BitchatFilePacket
import com.dorlaza.meshchat.protocol.packets.PrivateMessagePacket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PacketsTest {

    @Test
    fun announcementRoundTripsAndOneWithoutKeysIsRefused() {
        val announce = AnnouncementPacket(
            "Ana", ByteArray(32) { 1 }, ByteArray(32) { 2 },
            listOf(PeerID.fromHex("0102030405060708"), PeerID.fromHex("a1a2a3a4a5a6a7a8")), capabilities = 1,
        )
        // An announce with nickname, two 32-byte keys, two neighbor peer IDs and capabilities 1
        // must come back equal.
        assertEquals(announce, AnnouncementPacket.decode(announce.encode()))
        // Only the nickname entry and no keys, which decode refuses.
        val nicknameOnly = Tlv.encode8(listOf(TlvEntry(AnnouncementPacket.TLV_NICKNAME, "Ana".encodeToByteArray())))
        assertNull(AnnouncementPacket.decode(nicknameOnly))
        // A single TLV header, type 1 and length 9, with no value bytes after it.
        assertNull(AnnouncementPacket.decode(byteArrayOf(1, 9)))
        // The valid announce's entries plus a second TLV_NEIGHBORS entry of 5 bytes, which cannot
        // hold whole 8-byte peer IDs; decode refuses the result.
        val badNeighbors = Tlv.encode8(
            announce.encode().let { Tlv.decode8(it)!! } + TlvEntry(AnnouncementPacket.TLV_NEIGHBORS, ByteArray(5)),
        )
        assertNull(AnnouncementPacket.decode(badNeighbors))
    }

    @Test
    fun privateMessageRoundTripsWithAndWithoutTimestamp() {
        // With a timestamp; the one below has none, and both round-trip, so the timestamp entry is
        // optional on the wire.
        val message = PrivateMessagePacket("id-1", "¿Todo bien?", 1_700_000_000_000L)
        assertEquals(message, PrivateMessagePacket.decode(message.encode()))
        val plain = PrivateMessagePacket("id-2", "hola")
        assertEquals(plain, PrivateMessagePacket.decode(plain.encode()))
        // Content alone, without the ID entry, is refused.
        assertNull(PrivateMessagePacket.decode(Tlv.encode8(listOf(TlvEntry(PrivateMessagePacket.TLV_CONTENT, byteArrayOf(1))))))
    }

    @Test
    fun filePacketRoundTripsAndMissingFieldsAreRefused() {
        // 70,000 bytes passes the 65,535 that a 16-bit length can count, so the round trip covers
        // content longer than any 16-bit TLV value.
        val content = ByteArray(70_000) { (it % 7).toByte() }
        val file = BitchatFilePacket("foto.jpg", "image/jpeg", content.size.toLong(), content, "m1")
        assertEquals(file, BitchatFilePacket.decode(file.encode()))
        // messageId is optional: a packet without it also round-trips.
        val withoutId = file.copy(messageId = null)
        assertEquals(withoutId, BitchatFilePacket.decode(withoutId.encode()))

        // Drops the last 15 bytes of the encoded packet; decode must give null for it.
        val truncated = file.encode().let { it.copyOf(it.size - 10 - 3 - 2) }
        assertNull(BitchatFilePacket.decode(truncated))
        // copy runs the constructor's check, so a negative sizeBytes throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { file.copy(sizeBytes = -1) }
    }
}
