package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * The Noise symmetric state: chaining key, handshake hash and the cipher state that encrypts
 * handshake payloads. A protocol name of at most 32 bytes is zero-padded into the hash, a longer
 * one is hashed; the chaining key starts equal to the hash.
 */
public final class Identity {
    public Object chainingKey;
    public Object hash;
    public Object cipherState;

    public Identity(byte[] protocolName) {
        byte[] h = protocolName.length <= 32 ? Arrays.copyOf(protocolName, 32) : sha256(protocolName);
        this.hash = h;
        this.chainingKey = h.clone();
        this.cipherState = new NoiseCipherState();
    }

    /** h = SHA-256(h || data). */
    public void mixHash(byte[] data) {
        byte[] h = (byte[]) hash;
        byte[] input = Arrays.copyOf(h, h.length + data.length);
        System.arraycopy(data, 0, input, h.length, data.length);
        hash = sha256(input);
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
