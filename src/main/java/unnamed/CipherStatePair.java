package unnamed;

/** The two transport ciphers of a finished handshake: one to send with, one to receive with. */
public final class CipherStatePair {
    public final NoiseCipherState sender;
    public final NoiseCipherState receiver;

    public CipherStatePair(NoiseCipherState sender, NoiseCipherState receiver) {
        this.sender = sender;
        this.receiver = receiver;
    }
}
