package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Set-up of the curve code: loading this class installs SHA-512 into {@link X25519}, so the
 * crypto classes read one of its fields before they hash. Not to be confused with the protocol's
 * constants in com.dorlaza.meshchat.protocol.
 */
public final class ProtocolConstants {
    public static final int level;
    public static final int VALUE;
    public static final int classInit;

    static {
        X25519.sha512Invoker = message -> {
            try {
                return MessageDigest.getInstance("SHA-512").digest((byte[]) message);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        };
        X25519.sha512Installed = true;
        level = 1;
        VALUE = 1;
        classInit = 1;
    }

    /** The Ed25519 public key of a 32-byte private seed. */
    public static byte[] toPublicKey(byte[] seed) {
        if (seed.length != 32) {
            throw new IllegalArgumentException("seed must be 32 bytes");
        }
        byte[] scalar = Ed25519Math.sha512(seed);
        scalar[0] = (byte) (scalar[0] & 0xF8);
        scalar[31] = (byte) ((scalar[31] & 0x7F) | 0x40);
        long[][] point = {new long[16], new long[16], new long[16], new long[16]};
        Ed25519Math.scalarBaseMult(scalar, point);
        byte[] publicKey = new byte[32];
        Ed25519Math.encodePoint(publicKey, point);
        return publicKey;
    }
}
