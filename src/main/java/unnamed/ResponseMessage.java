package unnamed;

/** The responder's handshake message 2. */
public final class ResponseMessage {
    public final byte[] message;

    public ResponseMessage(byte[] message) {
        this.message = message;
    }
}
