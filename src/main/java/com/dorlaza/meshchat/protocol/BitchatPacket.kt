/*
 * Models a mesh packet as an immutable value: a routing header, an opaque payload and an optional
 * signature, with the flags byte deciding which optional parts count as present. The factories
 * build broadcast packets (flags 0) and directed packets (flags 1). Relays get lowered-TTL copies
 * from decrementTtl, and packetId derives a 16-byte identity from a digest. Equality and hashing
 * compare the arrays by content.
 */
package com.dorlaza.meshchat.protocol

import com.dorlaza.meshchat.domain.PeerID
import unnamed.CryptoProviders
import unnamed.DigestAlgorithms

/**
 * BitChat packet.
 *
 * It carries a routing header + opaque payload + optional signature.
 */
data class BitchatPacket(
    val version: Byte = 2,
    val type: MessageType,
    val ttl: Byte,
    val timestampMs: Long,         // milliseconds
    val flags: Byte,
    val senderID: PeerID,
    val recipientID: PeerID? = null,
    val route: List<PeerID> = emptyList(),
    val payload: ByteArray,
    val signature: ByteArray? = null
) {
    // ── Flag helpers ──────────────────────────────────────────────────────────

    val hasRecipient: Boolean get() = PacketFlags.isSet(flags, 1)
    /**
     * Each helper tests a single bit of flags, independent of whether the matching field holds a
     * value.
     */
    val hasSignature: Boolean get() = PacketFlags.isSet(flags, 2)
    val isCompressed: Boolean get() = PacketFlags.isSet(flags, 4)
    val hasRoute: Boolean get() = PacketFlags.isSet(flags, 8)
    /**
     * This reads only bit 1, so a packet with a non-null recipientID but that bit clear still
     * counts as broadcast.
     */
    val isBroadcast: Boolean get() = !hasRecipient

    /** Returns a copy with TTL (read as unsigned) decremented by [decrement] (minimum 0). */
    fun decrementTtl(decrement: Int = 1): BitchatPacket {
        // Masking with 0xFF reads the byte as 0..255, so a stored -1 means 255 and drops to 254. A
        // TTL of 0 minus 1 gives -1, which is coerced to 0.
        val newTtl = ((ttl.toInt() and 0xFF) - decrement).coerceAtLeast(0).toByte()
        return copy(ttl = newTtl)
    }

    // ── Equality (array fields) ───────────────────────────────────────────────

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitchatPacket) return false
        // The nullable contentEquals treats two null signatures as equal and a null against a
        // non-null array as unequal.
        return version == other.version &&
            type == other.type &&
            ttl == other.ttl &&
            timestampMs == other.timestampMs &&
            flags == other.flags &&
            senderID == other.senderID &&
            recipientID == other.recipientID &&
            route == other.route &&
            payload.contentEquals(other.payload) &&
            signature.contentEquals(other.signature)
    }

    // Version and route are not part of the hash.
    override fun hashCode(): Int {
        // Hashing fewer fields than equals compares still keeps the contract, but packets that
        // differ only in version or route collide.
        var result = type.hashCode()
        result = 31 * result + ttl.hashCode()
        result = 31 * result + timestampMs.hashCode()
        result = 31 * result + flags.hashCode()
        result = 31 * result + senderID.hashCode()
        result = 31 * result + (recipientID?.hashCode() ?: 0)
        result = 31 * result + payload.contentHashCode()
        result = 31 * result + (signature?.contentHashCode() ?: 0)
        return result
    }

    // ── Companion helpers ─────────────────────────────────────────────────────

    companion object {
        /**
         * Creates a broadcast packet (no explicit recipient).
         */
        fun broadcast(
            type: MessageType,
            senderID: PeerID,
            payload: ByteArray,
            ttl: Byte = 7,
            timestampMs: Long
        ) = BitchatPacket(
            type = type,
            ttl = ttl,
            timestampMs = timestampMs,
            flags = 0,
            senderID = senderID,
            payload = payload
        )

        /**
         * Creates a directed packet (with [recipientID]).
         */
        fun directed(
            type: MessageType,
            senderID: PeerID,
            recipientID: PeerID,
            payload: ByteArray,
            ttl: Byte = 7,
            timestampMs: Long
        ) = BitchatPacket(
            type = type,
            ttl = ttl,
            timestampMs = timestampMs,
            flags = 1,
            senderID = senderID,
            recipientID = recipientID,
            payload = payload
        )
    }

    /**
     * Returns the packet ID (first 16 bytes of a digest of type, sender, timestamp and payload).
     */
    fun packetId(): ByteArray {
        val writer = BinaryWriter(capacity = 1 + 8 + payload.size + 8)
        // TTL, flags, recipient, route and signature are left out, so relayed copies with a
        // lowered TTL keep the same ID. The write order fixes the digest input.
        writer.writeByte(type.value)
        writer.writeBytes(senderID.bytes)
        writer.writeUInt64(timestampMs)
        writer.writeBytes(payload)
        val hash = CryptoProviders.default.hasher(DigestAlgorithms.PACKET_DIGEST).hash(writer.toByteArray())
        // copyOf keeps the first 16 bytes and would pad with zeros if the digest were shorter.
        return hash.copyOf(16)
    }

    /**
     * Arrays print by content rather than identity, and a null signature prints as "null".
     */
    override fun toString() =
        "BitchatPacket(version=$version, type=$type, ttl=$ttl, timestampMs=$timestampMs, " +
            "flags=$flags, senderID=$senderID, recipientID=$recipientID, route=$route, " +
            "payload=${payload.contentToString()}, signature=${signature.contentToString()})"
}
