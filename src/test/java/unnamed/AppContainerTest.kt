/*
 * Drives one container from newContainer, with auto_sync off, through four cases: service start
 * and stop, a reset through refresh(), message deletion against later receipts, and loading
 * conversations back through a new ChatSession. The effects run on coroutines, so the tests poll
 * with eventually rather than waiting fixed times. After each test the container's scope is
 * cancelled.
 */
package unnamed

import com.dorlaza.meshchat.data.StoredAttachment
import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.platform.MeshForegroundService
import com.dorlaza.meshchat.protocol.BinaryProtocol
import com.dorlaza.meshchat.protocol.BitchatPacket
import com.dorlaza.meshchat.protocol.MessageType
import com.dorlaza.meshchat.protocol.packets.AnnouncementPacket
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TestPeer.Companion.eventually

/** The app container at work: the foreground service's start and stop, and the export. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LinkedGattServerShadow::class])
class AppContainerTest {
    /**
     * JUnit builds the class anew for each test method, so each test gets its own container.
     */
    private val store = newContainer("auto_sync" to false)

    @After
    fun stop() = store.scope.cancel()

    /** An announce of a peer of its own, as if it arrived on a BLE link. */
    private fun announceArrives(noiseSeed: Int) {
        // The seed fills the first key, so callers can vary the identity the announce comes from.
        val noise = PeerIdentity(ByteArray(32) { noiseSeed.toByte() }, ByteArray(32) { 3 })
        val payload = AnnouncementPacket("Eva", noise.noisePublicKey(), ProtocolConstants.toPublicKey(noise.signingPrivateKey)).encode()
        val packet = BitchatPacket.broadcast(MessageType.ANNOUNCE, noise.peerId(), payload, 7, System.currentTimeMillis())
        // The packet is signed with the key whose public half the announce carries, then emitted
        // on the events flow as bytes from a BLE address. tryEmit returns without delivering when
        // the flow can't take the value, which is why the caller repeats the announce inside
        // eventually.
        store.getDatabase().events.tryEmit(Event("c:AA:00:00:00:00:09", BinaryProtocol.encode(signed(packet, noise.signingPrivateKey))))
    }

    @Test
    fun foregroundServicePostsItsNotificationStartsTheMeshAndStopsItWhenDestroyed() {
        TestPeer.radioOn()
        // startCommand runs the start after create; the service must then have posted a foreground
        // notification.
        val controller = Robolectric.buildService(MeshForegroundService::class.java).create().startCommand(0, 1)
        assertNotNull(shadowOf(controller.get()).lastForegroundNotification)
        // Starting the service alone brings running to true; the test never starts the container
        // itself.
        assertTrue(eventually { store.getDatabase().running })
        // A peer appears only once an announce gets through, so the announce is re-sent on each
        // poll.
        assertTrue(eventually { announceArrives(1); store.getSyncer().peers.value.isNotEmpty() })

        controller.destroy()
        val peripheral = store.pendingState.value as BlePeripheralDriver
        // After destroy, running must turn false and the peripheral driver must be back to Idle,
        // both within one poll.
        assertTrue(eventually { !store.getDatabase().running && peripheral.status.value == PeripheralStatus.Idle })
    }

    @Test
    fun resetRunsEachOfItsSectionsAndWipesWhatTheyHold() {
        val file = File.createTempFile("adjunto", ".jpg")
        // The attachment points at a real temporary file, so the reset's file deletion shows as
        // the file no longer existing.
        store.getConversations().addMessage("p1", "Ana", StoredMessage("m1", false, "Ana", "p1", "foto", 1L,
            attachment = StoredAttachment("foto.jpg", "image/jpeg", 1L, file.path)))
        val before = store.getSyncer().localPeerId
        // A draft is typed before the reset; afterwards DraftStore.drafts must be empty.
        ChatConversationHandler(ChatConversationViewModel(store, before), 3).invoke("borrador")
        val result = runBlocking { store.refresh() }
        // The key order is asserted as a list, so the sections must run and report in exactly this
        // order.
        assertEquals(listOf("conversaciones", "adjuntos", "peers", "contactos", "notificaciones", "borradores", "identidad"), result.sections.keys.toList())
        assertEquals(emptyList<String>(), result.failed)
        assertFalse(file.exists())
        assertTrue(store.getConversations().conversations.value.isEmpty())
        assertTrue(DraftStore.drafts.isEmpty())
        // The identity section replaces the identity, so localPeerId differs from the one read
        // before.
        assertTrue(store.getSyncer().localPeerId != before)
        // The sync lock is free again: a second reset completes.
        val second = store.scope.async { store.refresh() }
        // The second refresh runs on the container's scope, and withTimeout turns a hang on the
        // lock into a failure after 10 seconds.
        assertEquals(emptyList<String>(), runBlocking { withTimeout(10_000) { second.await() } }.failed)
    }

    @Test
    fun deletedMessageStaysDeletedAfterAReceiptForItAndAtTheNextStart() {
        // Fixed key bytes, so the peer ID is the same on every run.
        val peer = PeerIdentity(ByteArray(32) { 5 }, ByteArray(32) { 6 }).peerId()
        val chats = store.getConversations()
        chats.addMessage(peer.toHex(), "Ana", StoredMessage("m1", true, "Yo", "", "hola", 1L, true, DeliveryStatus.SENT))
        chats.addMessage(peer.toHex(), "Ana", StoredMessage("m2", true, "Yo", "", "adiós", 2L, true, DeliveryStatus.SENT))
        // After Syncer.prepare the test waits for statusUpdates to have a subscriber, since a
        // receipt emitted before then would be lost.
        Syncer.prepare(store.syncer)
        assertTrue(eventually { store.getSyncer().statusUpdates.subscriptionCount.value > 0 })

        // ChatConversationHandler with 2, given the id m1, removes that message: only m2 is left
        // afterwards.
        ChatConversationHandler(ChatConversationViewModel(store, peer), 2).invoke("m1")
        // The receipt for the removed m1 must not bring it back; the one for m2 moves it from SENT
        // to DELIVERED.
        store.getSyncer().statusUpdates.tryEmit(StatusUpdate(peer, "m1", ReceiptType.DELIVERED))
        store.getSyncer().statusUpdates.tryEmit(StatusUpdate(peer, "m2", ReceiptType.DELIVERED))
        assertTrue(eventually { chats.findConversation(peer.toHex())!!.messages.first { it.id == "m2" }.deliveryStatus == DeliveryStatus.DELIVERED })
        assertEquals(listOf("m2"), chats.findConversation(peer.toHex())!!.messages.map { it.id })
        assertTrue(eventually {
            val next = ChatSession(chats.state, store.scope)
            // A new ChatSession over the same state plays the next start. The inner eventually
            // allows it 1 second to load, and the outer one retries with a fresh session until the
            // deletion has been written.
            eventually(1_000) { next.findConversation(peer.toHex()) != null } && next.findConversation(peer.toHex())!!.messages.map { it.id } == listOf("m2")
        })
    }

    @Test
    fun conversationsAreWrittenToTheDatabaseAndLoadedAtTheNextStart() {
        val chats = store.getConversations()
        chats.addMessage("p1", "Ana", StoredMessage("m1", false, "Ana", "p1", "hola", 1L))
        chats.addMessage("p1", null, StoredMessage("m2", true, "Yo", "", "qué tal", 2L, deliveryStatus = DeliveryStatus.QUEUED))
        // The status change and the read mark are also written; the check below compares whole
        // conversations, so each must reach the stored copy.
        chats.updateStatus("p1", "m2", DeliveryStatus.DELIVERED)
        chats.markRead("p1")

        // What ServiceFactory builds at the next start: a session over the same DAO.
        assertTrue(eventually {
            val next = ChatSession(chats.state, store.scope)
            // Passes only when the loaded conversation equals the live one field by field: both
            // messages, the DELIVERED status and the unread count after markRead.
            eventually(1_000) { next.findConversation("p1") != null } && next.findConversation("p1") == chats.findConversation("p1")
        })
    }
}
