/*
 * Checks how PeerManager judges peer announces and how a reset through the container replaces the
 * local identity. Announces go through an extension that fixes the extra arguments of
 * PeerManager.announce, and their verdicts are read as AnnounceResult values and from the entries
 * flow. The eviction test writes mutableEntries directly to fill the catalog, then announces one
 * more peer. The reset test builds a full container, runs ClearStateCoroutine and ResetCoroutine
 * on it, and compares identities and the mesh's local peer ID before and after.
 */
package unnamed

import com.dorlaza.meshchat.domain.PeerID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The peer catalog's verdicts on announces, and a reset of the identity through the container. */
@RunWith(RobolectricTestRunner::class)
class PeerCatalogTest {
    /**
     * Builds an 8-byte peer ID filled with the low byte of n, then overwrites the first byte with
     * n shr 8, so each n from 1 to 600 gives a distinct ID: id(1) is 00 01 01 01 01 01 01 01,
     * id(256) is 01 00 00 00 00 00 00 00 and id(600) is 02 58 58 58 58 58 58 58.
     */
    private fun id(n: Int) = PeerID(ByteArray(8) { n.toByte() }).also { it.bytes[0] = (n shr 8).toByte() }

    /**
     * A 32-byte key with every byte set to n, so key(1), key(2) and key(9) all differ.
     */
    private fun key(n: Int) = ByteArray(32) { n.toByte() }

    /** An announce as the mesh service hands it on: pinned keys checked, trust level kept. */
    private fun PeerManager.announce(peer: PeerID, noise: ByteArray, signing: ByteArray, name: String) =
        PeerManager.announce(this, peer, name, noise, signing, null, null, 32 or 64)

    @Test
    fun newPeersAreAcceptedKnownOnesRefreshedAndContradictingKeysRefused() {
        val catalog = PeerManager(ProviderFactory(14))
        // The first announce of id(1) adds it; the second, with the same noise and signing keys,
        // counts as a refresh and takes the new nickname.
        assertEquals(AnnounceResult.ACCEPTED_NEW, catalog.announce(id(1), key(1), key(2), "Ana"))
        assertEquals(AnnounceResult.ACCEPTED_REFRESH, catalog.announce(id(1), key(1), key(2), "Ana B"))
        assertEquals("Ana B", catalog.entries.value.getValue(id(1)).nickname)
        // Changing either key for a known ID is refused: the noise key here, the signing key on
        // the next line. In both cases the stored nickname stays Ana B.
        assertEquals(AnnounceResult.REJECTED_KEY_MISMATCH, catalog.announce(id(1), key(9), key(2), "Impostor"))
        assertEquals(AnnounceResult.REJECTED_KEY_MISMATCH, catalog.announce(id(1), key(1), key(9), "Impostor"))
        assertEquals("Ana B", catalog.entries.value.getValue(id(1)).nickname)
    }

    @Test
    fun aFullCatalogEvictsTheOldestPeerNotAuthenticated() {
        val catalog = PeerManager(ProviderFactory(14))
        // Peer 1 is the oldest but authenticated; peer 2 is the oldest one that is not.
        catalog.mutableEntries.value = (1..512).associate { n ->
            id(n) to PeerSession(id(n), null, key(n), key(n), n.toLong(), n.toLong(), null, if (n == 1) 1L else null, 0)
        }
        // With 512 entries held, the new peer still gets in. The count stays at 512, peer 1
        // survives because it is authenticated, and peer 2, the next oldest, is the one dropped.
        assertEquals(AnnounceResult.ACCEPTED_NEW, catalog.announce(id(600), key(6), key(6), "Nuevo"))
        assertEquals(512, catalog.entries.value.size)
        assertTrue(id(1) in catalog.entries.value && id(600) in catalog.entries.value)
        assertFalse(id(2) in catalog.entries.value)

        // Refilled so that all 512 entries carry the authenticated marker, no entry can be
        // dropped, and the same announce is refused for capacity.
        catalog.mutableEntries.value = (1..512).associate { n ->
            id(n) to PeerSession(id(n), null, key(n), key(n), n.toLong(), n.toLong(), null, 1L, 0)
        }
        assertEquals(AnnounceResult.REJECTED_CAPACITY, catalog.announce(id(600), key(6), key(6), "Nuevo"))
    }

    @Test
    fun resettingTheIdentityGivesNewKeysAndANewPeerId() {
        // A full container; its service's identity, mesh syncer and peer catalog are taken before
        // the wipe so they can be compared after it.
        val store = newContainer()
        val before = store.getService().identityFlow.value as PeerIdentity
        val mesh = store.getSyncer()
        store.getIdentity().announce(id(1), key(1), key(2), "Ana")

        @Suppress("UNCHECKED_CAST")
        val wiped = runBlocking { (ClearStateCoroutine(store, null, 1) as suspend () -> Any?).invoke() }
        assertEquals(true, wiped)
        val after = store.getService().identityFlow.value as PeerIdentity
        // The wipe must give a new peer ID and a new signing key, and the syncer obtained before
        // it must already use the new ID.
        assertNotEquals(before.peerId(), after.peerId())
        assertFalse(before.signingPrivateKey.contentEquals(after.signingPrivateKey))
        assertEquals(after.peerId(), mesh.localPeerId)
        // ResetCoroutine must also report true and leave the catalog, which held Ana, empty.
        assertEquals(true, runBlocking { ResetCoroutine(store, 1).run() })
        assertTrue(store.getIdentity().entries.value.isEmpty())
    }
}
