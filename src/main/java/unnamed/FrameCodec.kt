package unnamed

import java.nio.ByteBuffer

/**
 * The relay's binary frames, one per WebSocket message: type (1 byte, see FrameType), body length
 * (4 bytes, big-endian), body. Body fields are fixed-width and big-endian, with any variable part
 * last. Parsers return null for a body of the wrong size.
 */
object FrameCodec {
    const val HEADER_SIZE = 5
    const val NONCE_SIZE = 32
    const val FINGERPRINT_SIZE = 16
    const val MSG_ID_SIZE = 16
    const val PUBLIC_KEY_SIZE = 32
    const val SIGNATURE_SIZE = 64

    data class Parsed(val type: Byte, val body: ByteArray)

    class Hello(val version: Byte, val nonce: ByteArray)

    class Register(val publicKey: ByteArray, val fingerprint: ByteArray, val timestamp: Long, val signature: ByteArray)

    class Registered(val pending: Int)

    class RelayError(val code: Int, val message: String)

    class Send(val dst: ByteArray, val msgId: ByteArray, val payload: ByteArray)

    class Deliver(val src: ByteArray, val msgId: ByteArray, val timestamp: Long, val payload: ByteArray)

    fun build(type: Byte, body: ByteArray): ByteArray =
        ByteBuffer.allocate(HEADER_SIZE + body.size).put(type).putInt(body.size).put(body).array()

    /** Null when the header is cut short or its length disagrees with the bytes that follow. */
    fun parse(bytes: ByteArray): Parsed? {
        if (bytes.size < HEADER_SIZE) return null
        val buffer = ByteBuffer.wrap(bytes)
        val type = buffer.get()
        if (buffer.int != bytes.size - HEADER_SIZE) return null
        return Parsed(type, bytes.copyOfRange(HEADER_SIZE, bytes.size))
    }

    /** HELLO body: version (1) || nonce (32). */
    fun encodeHello(version: Byte, nonce: ByteArray): ByteArray = byteArrayOf(version) + nonce

    fun parseHello(body: ByteArray): Hello? =
        if (body.size != 1 + NONCE_SIZE) null else Hello(body[0], body.copyOfRange(1, body.size))

    /** The bytes a client signs to register: nonce || fingerprint || timestamp. */
    fun helloBody(nonce: ByteArray, fingerprint: ByteArray, timestamp: Long): ByteArray =
        ByteBuffer.allocate(nonce.size + fingerprint.size + 8).put(nonce).put(fingerprint).putLong(timestamp).array()

    /** REGISTER body: public key (32) || fingerprint (16) || timestamp (8) || signature (64). */
    fun registerBody(publicKey: ByteArray, fingerprint: ByteArray, timestamp: Long, signature: ByteArray): ByteArray =
        ByteBuffer.allocate(publicKey.size + fingerprint.size + 8 + signature.size)
            .put(publicKey).put(fingerprint).putLong(timestamp).put(signature).array()

    fun parseRegister(body: ByteArray): Register? {
        if (body.size != PUBLIC_KEY_SIZE + FINGERPRINT_SIZE + 8 + SIGNATURE_SIZE) return null
        val buffer = ByteBuffer.wrap(body)
        val publicKey = ByteArray(PUBLIC_KEY_SIZE).also { buffer.get(it) }
        val fingerprint = ByteArray(FINGERPRINT_SIZE).also { buffer.get(it) }
        val timestamp = buffer.long
        return Register(publicKey, fingerprint, timestamp, ByteArray(SIGNATURE_SIZE).also { buffer.get(it) })
    }

    /** REGISTERED body: pending message count (4). */
    fun encodeRegistered(pending: Int): ByteArray = ByteBuffer.allocate(4).putInt(pending).array()

    fun parseRegistered(body: ByteArray): Registered? =
        if (body.size != 4) null else Registered(ByteBuffer.wrap(body).int)

    /** ERROR body: code (1) || UTF-8 message. */
    fun encodeError(code: Int, message: String): ByteArray = byteArrayOf(code.toByte()) + message.encodeToByteArray()

    fun parseError(body: ByteArray): RelayError? =
        if (body.isEmpty()) null else RelayError(body[0].toInt() and 0xFF, body.copyOfRange(1, body.size).decodeToString())

    /** SEND body: recipient fingerprint (16) || message id (16) || payload. */
    fun parseSend(body: ByteArray): Send? {
        if (body.size < FINGERPRINT_SIZE + MSG_ID_SIZE) return null
        return Send(
            body.copyOfRange(0, FINGERPRINT_SIZE),
            body.copyOfRange(FINGERPRINT_SIZE, FINGERPRINT_SIZE + MSG_ID_SIZE),
            body.copyOfRange(FINGERPRINT_SIZE + MSG_ID_SIZE, body.size),
        )
    }

    /** DELIVER body: sender fingerprint (16) || message id (16) || timestamp (8) || payload. */
    fun encodeDeliver(src: ByteArray, msgId: ByteArray, timestamp: Long, payload: ByteArray): ByteArray =
        ByteBuffer.allocate(src.size + msgId.size + 8 + payload.size).put(src).put(msgId).putLong(timestamp).put(payload).array()

    fun parseDeliver(body: ByteArray): Deliver? {
        val head = FINGERPRINT_SIZE + MSG_ID_SIZE + 8
        if (body.size < head) return null
        return Deliver(
            body.copyOfRange(0, FINGERPRINT_SIZE),
            body.copyOfRange(FINGERPRINT_SIZE, FINGERPRINT_SIZE + MSG_ID_SIZE),
            ByteBuffer.wrap(body, FINGERPRINT_SIZE + MSG_ID_SIZE, 8).long,
            body.copyOfRange(head, body.size),
        )
    }
}
