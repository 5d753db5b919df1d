/*
 * Runs the mesh ingest and link rules under Robolectric against real objects. Chat messages (kind
 * 0) and delivery receipts (kind 1) go through a MeshMessageCollector into a ChatSession backed by
 * a database DAO, and notifications are counted on the shadow NotificationManager. Separate tests
 * drive the per-peer packet cache through a clock the test moves, the repeat-key detector, and
 * link events in CompositeBleTransport. All tests share one peer, whose hex form is also its
 * conversation key.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.data.db.AppDatabase
import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.mesh.IncomingChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeshRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Unconfined starts launched coroutines at once in the calling thread, up to their first
     * suspension, so work started by the session or notifier runs before the next assertion;
     * SupervisorJob keeps one failed child from cancelling the rest.
     */
    private val scope = AppScope(SupervisorJob() + Dispatchers.Unconfined)
    /**
     * The let block assigns AppHolder.context before ProviderFactory(7) is invoked; the result is
     * cast to AppDatabase, and only its message DAO is passed on.
     */
    private val chats = ChatSession(RuntimeEnvironment.getApplication().let { AppHolder.context = it; (ProviderFactory(7).invoke() as AppDatabase).messageDao() }, scope)
    private val notifier = MessageNotifier(context, NotificationRepository(AppVisibilityProvider()), scope)
    private val peer = PeerID.fromHex("0102030405060708")
    private val hex = peer.toHex()

    /**
     * A fresh collector is built per call, and runBlocking waits for emit to return; kind 0
     * carries IncomingChatMessage and kind 1 carries StatusUpdate in these tests.
     */
    private fun collect(kind: Int, value: Any) = runBlocking { MeshMessageCollector(IngestContext(chats, notifier), kind.toByte()).emit(value) }

    /**
     * The count covers every notification posted so far in the test, so later asserts check that
     * it has not grown.
     */
    private fun notifications() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size

    @Test
    fun onlyPrivateMessagesThatAreNotEchoesAreStoredAndNotifiedWhenNotShown() {
        // Neither a public message nor an own echo may create a conversation, which the null
        // lookup confirms.
        collect(0, IncomingChatMessage(peer, "Ana", "público", isPrivate = false, isEncrypted = false, timestampMs = 1))
        collect(0, IncomingChatMessage(peer, "Ana", "eco", isPrivate = true, isEncrypted = true, timestampMs = 2, isOwnEcho = true))
        assertNull(chats.findConversation(hex))

        // With no nickname and no messageId, the test expects the id "<timestampMs>-<hex>"
        // ("1000-0102030405060708") and the sender name "01020304", the first 8 hex characters.
        collect(0, IncomingChatMessage(peer, null, "hola", isPrivate = true, isEncrypted = true, timestampMs = 1000))
        val first = chats.findConversation(hex)!!.messages.single()
        assertEquals("1000-$hex", first.id)
        assertEquals(hex.take(8), first.senderName)
        assertEquals(1000L, first.lastAttemptMs)
        assertEquals(1, notifications())

        // Setting the notifier state to this peer's hex makes the next message store and rename
        // the conversation to "Ana" without a second notification.
        notifier.state.value = hex
        collect(0, IncomingChatMessage(peer, "Ana", "otra", isPrivate = true, isEncrypted = true, timestampMs = 2000, messageId = "x"))
        assertEquals("Ana", chats.findConversation(hex)!!.nickname)
        assertEquals(1, notifications())
    }

    @Test
    fun receiptsOnlyMoveAnOutgoingMessageForward() {
        // "m" is outgoing (true) and starts QUEUED; "in" is incoming and gives no status.
        chats.addMessage(hex, "Ana", StoredMessage("m", true, "Yo", "ff", "hola", 1, deliveryStatus = DeliveryStatus.QUEUED))
        chats.addMessage(hex, "Ana", StoredMessage("in", false, "Ana", hex, "eh", 2))
        fun status(id: String) = chats.findConversation(hex)!!.messages.single { it.id == id }.deliveryStatus

        collect(1, StatusUpdate(peer, "m", ReceiptType.DELIVERED))
        assertEquals(DeliveryStatus.DELIVERED, status("m"))
        collect(1, StatusUpdate(peer, "m", ReceiptType.READ))
        // A late DELIVERED after READ must not move the status back.
        collect(1, StatusUpdate(peer, "m", ReceiptType.DELIVERED))
        assertEquals(DeliveryStatus.READ, status("m"))
        collect(1, StatusUpdate(peer, "in", ReceiptType.READ))
        // A receipt naming an incoming message leaves it at SENT.
        assertEquals(DeliveryStatus.SENT, status("in"))
    }

    @Test
    fun cacheKeepsTheNewest32PacketsPerPeerForNinetySecondsAndHandsThemOutOnce() = runBlocking {
        var now = 100_000L
        // The cache reads time through this lambda, so changing now moves its clock.
        val cache = PeerMessageCache { now }
        // The packets carry first bytes 0..32; the oldest (0) is dropped, and getCached returns
        // the rest in order, then nothing on a second call.
        repeat(33) { cache.cache(peer, byteArrayOf(it.toByte())) }
        assertEquals((1..32).toList(), cache.getCached(peer).map { it[0].toInt() })
        assertTrue(cache.getCached(peer).isEmpty())

        cache.cache(peer, byteArrayOf(7))
        // At exactly 90 000 ms the packet is still returned; at 90 001 ms evictExpired removes it.
        now += 90_000
        assertEquals(1, cache.getCached(peer).size)
        cache.cache(peer, byteArrayOf(8))
        now += 90_001
        cache.evictExpired()
        assertTrue(cache.getCached(peer).isEmpty())
    }

    @Test
    fun recentKeysSpotRepeatsAndForgetTheEldestPast2048() = runBlocking {
        val keys = RecentKeyCache()
        assertFalse(keys.recordKey(byteArrayOf(0, 0)))
        assertTrue(keys.recordKey(byteArrayOf(0, 0)))
        // Each i from 1 to 2048 becomes the distinct pair (high byte, low byte), e.g. 256 gives
        // {1, 0}; after 2048 newer keys, {0, 0} counts as unseen again.
        for (i in 1..2048) keys.recordKey(byteArrayOf((i shr 8).toByte(), i.toByte()))
        assertFalse(keys.recordKey(byteArrayOf(0, 0)))
    }

    @Test
    fun linkEventsKeepTheLinkSetsAndReconnects() = runBlocking {
        val transport = CompositeBleTransport(BleCentralDriver(context), BlePeripheralDriver(context), scope)
        transport.running = true
        val central = ConnectionEventCollector(transport, 0)
        // A connected device shows up as "c:A1", and only a key in that set accepts writes.
        central.emit(ConnectedEvent("A1"))
        assertEquals(setOf("c:A1"), transport.pendingState.value)
        assertTrue(transport.dispatchWrite("c:A1", byteArrayOf(1)))
        assertFalse(transport.dispatchWrite("x:A1", byteArrayOf(1)))

        // A connect failure with code 8 drops the link and records one reconnect attempt; a later
        // ConnectedEvent clears both the jobs and the attempts.
        central.emit(ConnectFailedEvent("A1", 8))
        assertEquals(emptySet<String>(), transport.connectedCharacteristics.value)
        assertEquals(1, transport.reconnectAttempts["A1"])
        assertFalse(transport.dispatchWrite("c:A1", byteArrayOf(1)))
        central.emit(ConnectedEvent("A1"))
        assertTrue(transport.reconnectJobs.isEmpty() && transport.reconnectAttempts.isEmpty())

        central.emit(ForgetEvent("A1"))
        assertEquals(setOf("A1"), transport.connectedCharacteristics.value)

        val peripheral = ConnectionEventCollector(transport, 1)
        // A subscribe then disconnect on the side-1 collector leaves the A1 link untouched and
        // schedules no reconnect for B2.
        peripheral.emit(CentralSubscribed("B2"))
        peripheral.emit(PeripheralDisconnectedEvent("B2"))
        assertEquals(setOf("c:A1"), transport.pendingState.value)
        assertFalse("B2" in transport.reconnectAttempts)
        transport.running = false
    }
}
