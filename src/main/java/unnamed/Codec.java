package unnamed;

/** A codec of the given size under the given options. */
public final class Codec {
    public final int size;
    public final CodecOptions options;

    /** The SHA-256 digest of the bytes (the fingerprint codec's hash). */
    public byte[] hash(byte[] bytes) {
        try {
            return java.security.MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public Codec(int size, CodecOptions options) {
        this.size = size;
        this.options = options;
    }
}
