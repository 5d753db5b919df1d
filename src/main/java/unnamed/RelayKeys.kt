package unnamed

/** The keys the relay knows a recipient by. */
object RelayKeys {
    /** The recipient's Ed25519 public key, or null when [key] is not one (32 bytes). */
    fun recipientKey(key: ByteArray): ByteArray? = if (key.size == 32) key.copyOf() else null

    /** The relay's fingerprint of [publicKey]: the first 16 bytes of its SHA-256. */
    fun fingerprint(publicKey: ByteArray): ByteArray =
        CryptoProviders.default.hasher(DigestAlgorithms.FINGERPRINT).hash(publicKey).copyOf(16)
}
