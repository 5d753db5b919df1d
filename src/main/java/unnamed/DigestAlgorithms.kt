package unnamed

/** Digest names used by the protocol. */
object DigestAlgorithms {
    const val PACKET_DIGEST = "SHA-256"

    /** Digest of a public key whose leading bytes name a peer (the relay's 16-byte fingerprints). */
    const val FINGERPRINT = "SHA-256"
}
