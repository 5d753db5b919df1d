package com.dorlaza.meshchat.domain

import java.security.MessageDigest

/**
 * Compact peer identifier.
 *
 * Derived from the Noise static public key: first 8 bytes of the SHA-256 fingerprint.
 *
 * [toHex] / [fromHex] convert to and from the 16-hex-char string form.
 */
class PeerID(
    val bytes: ByteArray,
) {
    init {
        require(bytes.size == 8) { "PeerID must be 8 bytes, got ${bytes.size}" }
    }

    /**
     * Compares contents because ByteArray equality is by identity; hashCode must stay consistent
     * with this.
     */
    override fun equals(other: Any?): Boolean = other is PeerID && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    @OptIn(ExperimentalStdlibApi::class)
    fun toHex(): String = bytes.toHexString()

    override fun toString(): String = "PeerID(${toHex()})"

    companion object {
        /** Compose's stability code of the class, which the screens pass on in their flags. */
        @JvmField
        val `$stable`: Int = 0

        /** Full SHA-256 fingerprint of a Noise static public key. */
        fun fingerprintOf(noisePublicKey: ByteArray): ByteArray =
            MessageDigest.getInstance("SHA-256").digest(noisePublicKey)

        fun fromNoisePublicKey(noisePublicKey: ByteArray): PeerID {
            require(noisePublicKey.size == 32) { "Noise public key must be 32 bytes" }
            // Keeps the first 8 of the 32 digest bytes.
            return PeerID(fingerprintOf(noisePublicKey).copyOf(8))
        }

        fun fromHex(hex: String): PeerID {
            require(hex.length == 16) { "PeerID hex must be 16 chars" }
            val bytes = ByteArray(8)
            for (i in 0 until 8) {
                // Each two-char pair becomes one byte, e.g. "ff" is 255, stored as -1; a non-hex
                // pair throws NumberFormatException.
                bytes[i] = hex.substring(2 * i, 2 * i + 2).toInt(16).toByte()
            }
            return PeerID(bytes)
        }
    }
}
