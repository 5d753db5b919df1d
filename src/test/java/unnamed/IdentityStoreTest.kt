/*
 * Checks IdentityStore over one shared preferences file: each store() call builds a new store on
 * that file, so a second instance shows what the first one persisted. The tests cover key
 * creation, the derivation of the peer id and fingerprint, nickname rules, and the replacement of
 * unusable stored keys.
 */
package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.dorlaza.meshchat.domain.PeerID
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityStoreTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("identity", Context.MODE_PRIVATE)

    private fun store() = IdentityStore(PrefsKeyStorage(prefs), PrefsEditor(prefs))

    @Test
    fun newIdentityHasKeysPeerIdAndFingerprintAndSurvivesARebuild() {
        val first = store()
        val identity = first.loadOrCreateIdentity()
        val noiseKeys = first.derivePublicKey()
        assertEquals(32, identity.noisePrivateKey.size)
        assertEquals(32, first.signingPublicKey.size)
        assertEquals(PeerID.fromNoisePublicKey(noiseKeys.publicKey), identity.peerId())
        assertEquals(64, identity.fingerprint().length)
        // The fingerprint's first 16 hex characters equal the peer id's hex.
        assertEquals(identity.peerId().toHex(), identity.fingerprint().take(16))

        // A new store on the same file loads the saved keys instead of making new ones.
        val again = store().loadOrCreateIdentity()
        assertArrayEquals(identity.noisePrivateKey, again.noisePrivateKey)
        assertArrayEquals(identity.signingPrivateKey, again.signingPrivateKey)
    }

    @Test
    fun nicknameIsTrimmedCappedStoredAndReadBack() {
        val store = store()
        assertEquals("", store.nicknameFlow.value)
        store.setNickname("  Ana  ")
        assertEquals("Ana", store.nicknameFlow.value)
        store.setNickname("x".repeat(80))
        // 80 characters are cut to 64.
        assertEquals(64, (store.nicknameFlow.value as String).length)
        assertEquals("x".repeat(64), store().nicknameFlow.value)
    }

    @Test
    fun badStoredKeysAreReplaced() {
        // Four-character values under the store's key names, too short to hold a 32-byte key;
        // loading then yields a new 32-byte noise key.
        prefs.edit().putString("identity.noise.static.priv", "AAAA").putString("identity.signing.priv", "AAAA").commit()
        val identity = store().loadOrCreateIdentity()
        assertEquals(32, identity.noisePrivateKey.size)
    }
}
