package unnamed;

/**
 * What reading or writing one handshake message gives: the message or payload, and once the
 * handshake is complete the transport ciphers, the handshake hash and the peer's static key.
 */
public final class HandshakeResult {
    public final byte[] message;
    public final CipherStatePair ciphers;
    public final byte[] handshakeHash;
    public final byte[] remoteStatic;

    public HandshakeResult(byte[] message, CipherStatePair ciphers, byte[] handshakeHash, byte[] remoteStatic) {
        this.message = message;
        this.ciphers = ciphers;
        this.handshakeHash = handshakeHash;
        this.remoteStatic = remoteStatic;
    }
}
