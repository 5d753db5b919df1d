package unnamed

/** Digest names used by the protocol. */
object DigestAlgorithms {
    const val PACKET_DIGEST = "SHA-256"
}
