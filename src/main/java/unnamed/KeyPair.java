/*
 * Holds the two key arrays as passed; the constructor neither copies them nor checks their
 * lengths.
 */
package unnamed;

/** A 32-byte X25519 key pair. */
public final class KeyPair {
    public final byte[] privateKey;
    public final byte[] publicKey;

    public KeyPair(byte[] privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
