/*
 * Checks Ed25519 signing and verification, and X25519 scalar multiplication, against BouncyCastle,
 * using fixed keys so the expected bytes can be reproduced.
 */
package unnamed

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class Ed25519UtilTest {
    /**
     * Seed byte i is 3i + 1; any fixed 32 bytes would serve.
     */
    private val seed = ByteArray(32) { (it * 3 + 1).toByte() }

    @Test
    fun signatureVerifiesAndMatchesTheStandardOne() {
        val message = "ANNOUNCE Ana".encodeToByteArray()
        val signature = Ed25519Util.sign(message, seed)
        val publicKey = ProtocolConstants.toPublicKey(seed)
        assertTrue(Ed25519Util.verify(message, signature, publicKey))

        val bcKey = Ed25519PrivateKeyParameters(seed, 0)
        assertArrayEquals(bcKey.generatePublicKey().encoded, publicKey)
        val bcSignature = Ed25519Signer().run { init(true, bcKey); update(message, 0, message.size); generateSignature() }
        // Ed25519 signatures are deterministic for a given key and message, so byte equality with
        // BouncyCastle's output is expected.
        assertArrayEquals(bcSignature, signature)
    }

    @Test
    fun changedMessageSignatureOrKeyDoesNotVerify() {
        val message = "hola".encodeToByteArray()
        val signature = Ed25519Util.sign(message, seed)
        val publicKey = ProtocolConstants.toPublicKey(seed)
        assertFalse(Ed25519Util.verify("hola!".encodeToByteArray(), signature, publicKey))
        // Byte 60 lies in the second half of the 64-byte signature; changing it must break
        // verification.
        assertFalse(Ed25519Util.verify(message, signature.copyOf().also { it[60] = (it[60] + 1).toByte() }, publicKey))
        assertFalse(Ed25519Util.verify(message, signature, ProtocolConstants.toPublicKey(ByteArray(32))))
        // A 63-byte signature, one byte short, is rejected too.
        assertFalse(Ed25519Util.verify(message, signature.copyOf(63), publicKey))
    }

    @Test
    fun x25519AgreesWithTheStandardFunction() {
        val private = ByteArray(32) { (255 - it).toByte() }
        val public = ByteArray(32)
        // The u-coordinate 9 is the Curve25519 base point, so this derives the public key that
        // BouncyCastle computes from the same private bytes.
        X25519.scalarMult(public, private, ByteArray(32).also { it[0] = 9 })
        assertArrayEquals(X25519PrivateKeyParameters(private, 0).generatePublicKey().encoded, public)
    }
}
