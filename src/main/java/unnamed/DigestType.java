package unnamed;

/** Digests, and the HMAC module that uses them. */
public enum DigestType {
    SHA1, SHA224, SHA256, HMAC
}
