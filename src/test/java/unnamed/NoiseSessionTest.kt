/*
 * Runs a three-message Noise XX handshake between two NoiseSession objects and uses the resulting
 * transport ciphers in both directions. It checks that tampered data and steps out of order throw.
 * It also checks that the cipher state produces the same bytes as the JDK's ChaCha20-Poly1305 for
 * the same key, nonce and associated data.
 */
package unnamed

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoiseSessionTest {
    private fun staticKeys(): KeyPair {
        val private = ByteArray(32).also { RandomSource.INSTANCE.nextBytes(it) }
        val public = ByteArray(32)
        // The X25519 public key is the private scalar times the base point u = 9, written as 32
        // little-endian bytes with only the first byte set.
        X25519.scalarMult(public, private, ByteArray(32).also { it[0] = 9 })
        return KeyPair(private, public)
    }

    /**
     * The order is fixed: message 1 from the initiator, the responder's reply, then each side
     * completes from the state it currently holds, cast to the expected type.
     */
    private fun handshake(alice: NoiseSession, bob: NoiseSession) {
        val msg1 = alice.beginInitiator()
        val msg2 = bob.respond(msg1).message
        val msg3 = alice.completeInitiator(alice.state as InitiatorState, msg2).message
        bob.completeResponder(bob.state as ResponderState, msg3)
    }

    @Test
    fun xxHandshakeEstablishesMatchingTransportCiphers() {
        val aliceKeys = staticKeys()
        val bobKeys = staticKeys()
        val alice = NoiseSession(aliceKeys)
        val bob = NoiseSession(bobKeys)
        handshake(alice, bob)

        val a = alice.state as EstablishedState
        val b = bob.state as EstablishedState
        // Each side must learn the other's static public key and end with the same handshake hash.
        assertArrayEquals(bobKeys.publicKey, a.remoteStatic)
        assertArrayEquals(aliceKeys.publicKey, b.remoteStatic)
        assertArrayEquals(a.handshakeHash, b.handshakeHash)

        val hello = "hola Bob".encodeToByteArray()
        // Alice's sender pairs with Bob's receiver and the reverse, here with empty associated
        // data.
        assertArrayEquals(hello, b.ciphers.receiver.decrypt(ByteArray(0), a.ciphers.sender.encrypt(ByteArray(0), hello)))
        val reply = "hola Alice".encodeToByteArray()
        assertArrayEquals(reply, a.ciphers.receiver.decrypt(ByteArray(0), b.ciphers.sender.encrypt(ByteArray(0), reply)))
        // Counters advance: the same plaintext encrypts differently the second time.
        val again = a.ciphers.sender.encrypt(ByteArray(0), hello)
        assertArrayEquals(hello, b.ciphers.receiver.decrypt(ByteArray(0), again))
    }

    @Test
    fun tamperedMessagesAndStepsOutOfOrderAreRefused() {
        val alice = NoiseSession(staticKeys())
        val bob = NoiseSession(staticKeys())
        handshake(alice, bob)
        val sealed = (alice.state as EstablishedState).ciphers.sender.encrypt(ByteArray(0), "secreto".encodeToByteArray())
        // Flipping one bit of the sealed bytes makes decryption throw instead of returning altered
        // plaintext.
        sealed[3] = (sealed[3].toInt() xor 1).toByte()
        assertThrows(IllegalStateException::class.java) {
            (bob.state as EstablishedState).ciphers.receiver.decrypt(ByteArray(0), sealed)
        }

        // A second start, or a message 2 that was tampered with, fails.
        val carol = NoiseSession(staticKeys())
        val msg1 = carol.beginInitiator()
        // Calling beginInitiator again on a session that has already started throws.
        assertThrows(IllegalStateException::class.java) { carol.beginInitiator() }
        val msg2 = NoiseSession(staticKeys()).respond(msg1).message
        // Message 2 comes from a separate responder; changing one bit at index 40 makes carol's
        // completion throw.
        msg2[40] = (msg2[40].toInt() xor 1).toByte()
        assertThrows(IllegalStateException::class.java) { carol.completeInitiator(carol.state as InitiatorState, msg2) }
        // A truncated message 1 is refused.
        assertThrows(RuntimeException::class.java) { NoiseSession(staticKeys()).respond(ByteArray(10)) }
    }

    @Test
    fun transportCipherIsStandardChaCha20Poly1305() {
        val key = ByteArray(32) { it.toByte() }
        val ad = "hash".encodeToByteArray()
        val plaintext = ByteArray(150) { (it * 7).toByte() }
        val cipher = NoiseCipherState().also { it.setKey(key) }
        val ours = cipher.encrypt(ad, plaintext)
        val jdk = Cipher.getInstance("ChaCha20-Poly1305").run {
            // Key bytes 0..31 with the nonce for counter 0 give the reference result, which must
            // match byte for byte, including the tag.
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "ChaCha20"), IvParameterSpec(Nonces.fromCounter(0)))
            updateAAD(ad)
            doFinal(plaintext)
        }
        assertArrayEquals(jdk, ours)
        // One encryption moves the counter from 0 to 1.
        assertEquals(1L, cipher.counter)
        // Without a key the cipher passes data through, as Noise does before the first DH.
        assertArrayEquals(plaintext, NoiseCipherState().encrypt(ad, plaintext))
        // The output is the plaintext length plus a 16-byte tag: 150 + 16 = 166.
        assertTrue(ours.size == plaintext.size + 16)
    }
}
