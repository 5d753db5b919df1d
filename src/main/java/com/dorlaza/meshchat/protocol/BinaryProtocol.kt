/*
 * Turns a BitchatPacket into wire bytes and back. encode checks that the flags and fields agree,
 * compresses the payload when that helps, sets the compressed bit to match, and writes the fields
 * in wire order through BinaryWriter. decodeOrThrow reads the same order through BinaryReader. It
 * returns null itself on an unknown version or type or a failed decompression, and throws on
 * truncation or a bad length. decode turns each of those throws into a report and null.
 */
package com.dorlaza.meshchat.protocol

import com.dorlaza.meshchat.domain.PeerID
import java.util.zip.DataFormatException
import unnamed.Preconditions4

/**
 * Wire encoding of a [BitchatPacket]:
 * ```
 *   version(1) type(1) ttl(1) timestamp(8) flags(1) payloadLength(2 in V1, 4 in V2)
 *   senderID(8) [recipientID(8)] [routeCount(1) route(8 each)] payload [signature(64)]
 * ```
 * The header after the version byte is [ProtocolConstants.HEADER_LEN_V1] or
 * [ProtocolConstants.HEADER_LEN_V2] bytes. The flags say which optional fields follow. The
 * payload is compressed on the wire when [PayloadCompression.maybeCompress] gains, and the
 * compressed bit is set only there: a decoded packet holds the restored payload.
 */
object BinaryProtocol {

    fun encode(packet: BitchatPacket): ByteArray {
        // The version chooses the width of the payload length field: 2 bytes for V1, 4 for V2.
        val v1 = when (packet.version) {
            ProtocolConstants.PROTOCOL_VERSION_V1 -> true
            ProtocolConstants.PROTOCOL_VERSION_V2 -> false
            else -> throw IllegalArgumentException("Unsupported version ${packet.version}")
        }
        // A set flag without its field throws. A recipientID present while the flag is clear is
        // not written at all.
        val recipient = if (packet.hasRecipient) requireNotNull(packet.recipientID) { "Recipient flag without recipientID" } else null
        val signature = if (packet.hasSignature) requireNotNull(packet.signature) { "Signature flag without signature" } else null
        require(signature == null || signature.size == ProtocolConstants.SIGNATURE_SIZE) { "Signature must be 64 bytes" }
        // The route count is one unsigned byte, so a route can hold at most 255 hops.
        val route = if (packet.hasRoute) packet.route else emptyList()
        require(route.size <= 0xFF) { "Route too long (${route.size})" }

        val (payload, compressed) = PayloadCompression.maybeCompress(packet.payload)
        // The limit is checked after compression because the length on the wire is the compressed
        // one: 70,000 raw bytes that compress to 30,000 still fit in V1.
        require(!v1 || payload.size <= 0xFFFF) { "Payload too large for a V1 packet" }
        // The compressed bit is set or cleared to match, whatever the caller's flags held.
        val flags = PacketFlags.set(packet.flags, PacketFlags.IS_COMPRESSED, compressed)

        // This is only a starting capacity, and the stream grows past it if needed.
        val w = BinaryWriter(1 + ProtocolConstants.HEADER_LEN_V2 + 8 * (3 + route.size) + payload.size + 64)
        w.writeByte(packet.version).writeByte(packet.type.value).writeByte(packet.ttl)
            .writeUInt64(packet.timestampMs).writeByte(flags)
        if (v1) w.writeUInt16(payload.size) else w.writeUInt32(payload.size)
        w.writeBytes(packet.senderID.bytes)
        recipient?.let { w.writeBytes(it.bytes) }
        // With the flag set, the count byte is written even for an empty route, so the decoder
        // reads a count of 0.
        if (packet.hasRoute) {
            w.writeUByte(route.size)
            route.forEach { w.writeBytes(it.bytes) }
        }
        w.writeBytes(payload)
        signature?.let { w.writeBytes(it) }
        return w.toByteArray()
    }

    /** Returns null on an unknown version or type, truncated input or a refused payload. */
    fun decode(data: ByteArray): BitchatPacket? = try {
        decodeOrThrow(data)
    } catch (e: IndexOutOfBoundsException) {
        // A short buffer surfaces here from BinaryReader.readBytes.
        Preconditions4.report("Truncated packet: ${e.message}")
        null
    } catch (e: IllegalArgumentException) {
        Preconditions4.report("Invalid packet: ${e.message}")
        null
    } catch (e: DataFormatException) {
        Preconditions4.report("Corrupt compressed payload: ${e.message}")
        null
    }

    private fun decodeOrThrow(data: ByteArray): BitchatPacket? {
        val r = BinaryReader(data)
        val version = r.readByte()
        val v1 = when (version) {
            ProtocolConstants.PROTOCOL_VERSION_V1 -> true
            ProtocolConstants.PROTOCOL_VERSION_V2 -> false
            else -> {
                Preconditions4.report("Unsupported packet version $version")
                return null
            }
        }
        val typeByte = r.readByte()
        val type = MessageType.fromByte(typeByte) ?: run {
            Preconditions4.report("Unknown packet type $typeByte")
            return null
        }
        val ttl = r.readByte()
        val timestampMs = r.readUInt64()
        val wireFlags = r.readByte()
        // The V2 length is read as unsigned 32-bit. toInt turns anything above Int.MAX_VALUE
        // negative, which the next check refuses.
        val payloadLength = if (v1) r.readUInt16() else r.readUInt32().toInt()
        require(payloadLength >= 0) { "Negative payload length" }
        val sender = PeerID(r.readBytes(ProtocolConstants.PEER_ID_SIZE))
        val recipient = if (PacketFlags.isSet(wireFlags, PacketFlags.HAS_RECIPIENT)) {
            PeerID(r.readBytes(ProtocolConstants.PEER_ID_SIZE))
        } else null
        val route = if (PacketFlags.isSet(wireFlags, PacketFlags.HAS_ROUTE)) {
            List(r.readUByte()) { PeerID(r.readBytes(ProtocolConstants.PEER_ID_SIZE)) }
        } else emptyList()
        // If the stated length exceeds the bytes left, this throws and decode returns null.
        var payload = r.readBytes(payloadLength)
        if (PacketFlags.isSet(wireFlags, PacketFlags.IS_COMPRESSED)) {
            // One failed decompression drops the whole packet.
            payload = PayloadCompression.decompress(payload) ?: return null
        }
        // Bytes after the signature are not read.
        val signature = if (PacketFlags.isSet(wireFlags, PacketFlags.HAS_SIGNATURE)) {
            r.readBytes(ProtocolConstants.SIGNATURE_SIZE)
        } else null
        return BitchatPacket(
            version = version,
            type = type,
            ttl = ttl,
            timestampMs = timestampMs,
            flags = PacketFlags.set(wireFlags, PacketFlags.IS_COMPRESSED, false),
            senderID = sender,
            recipientID = recipient,
            route = route,
            payload = payload,
            signature = signature,
        )
    }
}
