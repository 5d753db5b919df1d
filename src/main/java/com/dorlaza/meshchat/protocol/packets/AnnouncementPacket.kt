/*
 * Converts a peer announcement to and from TLV bytes. encode lists the nickname, both keys and,
 * when present, neighbor IDs and capabilities as TlvEntry items for Tlv.encode8. decode indexes
 * the entries from Tlv.decode8 by type, returns null when a required one is absent, and rebuilds
 * the packet through the constructor. The init block validates both paths alike. Equality and
 * hashing use array contents, so a decoded copy equals its source.
 */
package com.dorlaza.meshchat.protocol.packets

import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.protocol.Tlv
import com.dorlaza.meshchat.protocol.TlvEntry
import unnamed.Diagnostics
import unnamed.Preconditions

data class AnnouncementPacket(
    val nickname: String,
    val noisePublicKey: ByteArray,
    val signingPublicKey: ByteArray,
    val directNeighbors: List<PeerID> = emptyList(),
    val capabilities: Int = 0
) {
    companion object {
        const val CAP_SIGNED_PUBLIC = 0x01

        const val TLV_NICKNAME: Byte = 0x01
        const val TLV_NOISE_KEY: Byte = 0x02
        const val TLV_SIGNING_KEY: Byte = 0x03
        const val TLV_NEIGHBORS: Byte = 0x04
        const val TLV_CAPABILITIES: Byte = 0x05

        fun decode(bytes: ByteArray): AnnouncementPacket? {
            // When a type repeats, associateBy keeps the last entry, so a later duplicate replaces
            // the earlier one.
            val tlvs = Tlv.decode8(bytes)?.associateBy { it.type } ?: return null

            val nicknameEntry = tlvs[TLV_NICKNAME] ?: run {
                Diagnostics.fail("ANNOUNCE missing nickname (TLV 0x01)")
                return null
            }
            // Malformed UTF-8 is replaced, not rejected, so only the byte-length check in init can
            // refuse the nickname.
            val nickname = nicknameEntry.value.decodeToString()

            val noisePublicKey = tlvs[TLV_NOISE_KEY]?.value ?: run {
                Diagnostics.fail("ANNOUNCE missing noise public key (TLV 0x02)")
                return null
            }

            val signingPublicKey = tlvs[TLV_SIGNING_KEY]?.value ?: run {
                Diagnostics.fail("ANNOUNCE missing signing public key (TLV 0x03)")
                return null
            }

            // The return inside this inline let exits decode itself. Each neighbor takes 8 bytes:
            // 24 bytes give three PeerIDs, 20 bytes are refused, and an absent TLV gives an empty
            // list.
            val neighbors = tlvs[TLV_NEIGHBORS]?.value?.let { data ->
                if (data.size % 8 != 0) {
                    Preconditions.fail("Neighbors TLV size not multiple of 8")
                    return null
                }
                List(data.size / 8) { i ->
                    val offset = i * 8
                    PeerID(data.copyOfRange(offset, offset + 8))
                }
            } ?: emptyList()

            // Big-endian value built from at most the last 4 bytes
            val capabilities = tlvs[TLV_CAPABILITIES]?.value?.let { bytes ->
                bytes.takeLast(4).fold(0) { acc, byte -> (acc shl 8) or (byte.toInt() and 0xFF) }
            } ?: 0

            // The init checks still apply here; a wrong key length, an empty or oversized
            // nickname, or more than 10 neighbors makes decode return null.
            return try {
                AnnouncementPacket(
                    nickname = nickname,
                    noisePublicKey = noisePublicKey,
                    signingPublicKey = signingPublicKey,
                    directNeighbors = neighbors,
                    capabilities = capabilities
                )
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    init {
        // The limit counts UTF-8 bytes, not characters: 340 three-byte characters make exactly
        // 1020 and pass, while an empty name fails.
        require(nickname.encodeToByteArray().size in 1..1020) { "Nickname too large" }
        require(noisePublicKey.size == 32) { "Noise public key must be 32 bytes" }
        require(signingPublicKey.size == 32) { "Signing public key must be 32 bytes" }
        require(directNeighbors.size <= 10) { "Too many neighbors (max 10)" }
    }

    fun encode(): ByteArray {
        // Entries follow type order 01 to 05. Empty neighbors and zero capabilities are left out,
        // and decode restores exactly those defaults when the TLVs are absent.
        val entries = mutableListOf<TlvEntry>()
        entries.add(TlvEntry(TLV_NICKNAME, nickname.encodeToByteArray()))
        entries.add(TlvEntry(TLV_NOISE_KEY, noisePublicKey))
        entries.add(TlvEntry(TLV_SIGNING_KEY, signingPublicKey))

        if (directNeighbors.isNotEmpty()) {
            val neighborData = ByteArray(directNeighbors.size * 8)
            directNeighbors.forEachIndexed { i, neighbor ->
                neighbor.bytes.copyInto(neighborData, i * 8)
            }
            entries.add(TlvEntry(TLV_NEIGHBORS, neighborData))
        }

        if (capabilities != 0) {
            // Only the low byte is written, so CAP_SIGNED_PUBLIC becomes the single byte 01.
            // decode folds up to four bytes big-endian, so bytes 01 02 would read back as 258.
            entries.add(TlvEntry(TLV_CAPABILITIES, byteArrayOf(capabilities.toByte())))
        }

        return Tlv.encode8(entries)
    }

    // Key arrays are compared by content
    override fun equals(other: Any?): Boolean =
        other is AnnouncementPacket &&
            nickname == other.nickname &&
            noisePublicKey.contentEquals(other.noisePublicKey) &&
            signingPublicKey.contentEquals(other.signingPublicKey) &&
            directNeighbors == other.directNeighbors &&
            capabilities == other.capabilities

    /**
     * Mixes the same fields that equals compares, with content hashes for the arrays, so equal
     * packets hash equally.
     */
    override fun hashCode(): Int {
        var result = nickname.hashCode()
        result = 31 * result + noisePublicKey.contentHashCode()
        result = 31 * result + signingPublicKey.contentHashCode()
        result = 31 * result + directNeighbors.hashCode()
        result = 31 * result + capabilities
        return result
    }
}
