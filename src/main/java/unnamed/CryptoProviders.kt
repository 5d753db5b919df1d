/*
 * Hashes byte arrays with the JDK's MessageDigest, for an algorithm named when the hasher is made.
 */
package unnamed

import java.security.MessageDigest

/** The JDK's crypto provider, reached as `CryptoProviders.default`. */
object CryptoProviders {
    @JvmField
    val default = Provider()

    class Provider {
        fun hasher(algorithm: String) = Hasher(algorithm)
    }

    class Hasher(private val algorithm: String) {
        /**
         * Gets a fresh digest per call, so an unknown name fails only when hash runs.
         */
        fun hash(data: ByteArray): ByteArray = MessageDigest.getInstance(algorithm).digest(data)
    }
}
