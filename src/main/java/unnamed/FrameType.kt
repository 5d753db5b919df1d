package unnamed

/** The first byte of a relay frame. */
object FrameType {
    /** Server to client: version and nonce to sign. */
    const val HELLO: Byte = 1

    /** Client to server: public key, fingerprint, timestamp and signature. */
    const val REGISTER: Byte = 2

    /** Server to client: registration accepted, with the pending message count. */
    const val REGISTERED: Byte = 3

    /** Client to server: recipient fingerprint, message id and payload. */
    const val SEND: Byte = 4

    /** Server to client: sender fingerprint, message id, server receive time and payload. */
    const val DELIVER: Byte = 5

    /** Client to server: a delivered message id, which the relay may then drop. */
    const val ACK: Byte = 6

    /** Error code and message. */
    const val ERROR: Byte = 7

    const val PING: Byte = 8
    const val PONG: Byte = 9
}
