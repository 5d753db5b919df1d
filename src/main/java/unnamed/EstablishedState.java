package unnamed;

/** Handshake done: the transport ciphers, the peer's static key and the handshake hash. */
public final class EstablishedState extends HandshakeState2 {
    public final CipherStatePair ciphers;
    public final byte[] remoteStatic;
    public final byte[] handshakeHash;

    public EstablishedState(CipherStatePair ciphers, byte[] remoteStatic, byte[] handshakeHash) {
        this.ciphers = ciphers;
        this.remoteStatic = remoteStatic;
        this.handshakeHash = handshakeHash;
    }

    @Override
    public String toString() {
        return "Established";
    }
}
