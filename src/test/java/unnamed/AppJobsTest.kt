/*
 * Runs the app end to end under Robolectric, with LinkedGattServerShadow in place of the GATT
 * server and GattRadio linking containers by address. Containers come from two helpers:
 * startedContainer starts the database and syncer directly, while launchedApp starts them the way
 * the app does, through MainActivity and MeshForegroundService. The tests follow messages from a
 * screen or view model through QUEUED, SENT, DELIVERED and READ. The situations covered include
 * range loss, the mesh or the relay switched off, a dropped Noise session, an identity reset and a
 * local RelayServer. Every container a test makes goes into stores, so the @After hook can stop
 * its database and cancel its scope.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.dorlaza.meshchat.AndroidApp
import com.dorlaza.meshchat.MainActivity
import com.dorlaza.meshchat.platform.MeshForegroundService
import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.mesh.IncomingChatMessage
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController
import unnamed.TestPeer.Companion.eventually
import unnamed.relayserver.RelayServer
import java.time.Duration

/** The app from its start: the application, its activity, view models over real containers. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LinkedGattServerShadow::class])
class AppJobsTest {
    /**
     * Every container made in a test, kept for teardown.
     */
    private val stores = mutableListOf<ChatStore>()

    /**
     * Each database is stopped before its scope is cancelled, inside runBlocking, so the stop has
     * finished before its coroutines are cancelled.
     */
    @After
    fun stop() = stores.forEach { runBlocking { it.getDatabase().stop() }; it.scope.cancel() }

    /** A container with an identity of its own, started on the radio at [address] as the app starts it. */
    private fun startedContainer(address: String, vararg settings: Pair<String, Any>): ChatStore {
        // Extra settings come after the default auto_sync false, so a caller can pass auto_sync
        // true.
        val store = newContainer("auto_sync" to false, *settings).also { stores += it }
        // Clearing identity_keys before getService() keeps this container from reusing keys left
        // by one built earlier in the same test.
        RuntimeEnvironment.getApplication().getSharedPreferences("identity_keys", Context.MODE_PRIVATE).edit().clear().commit()
        store.getService()
        val peripheral = store.pendingState.value as BlePeripheralDriver
        // The central and peripheral drivers are registered under the address. Until bringInRange
        // links two addresses, a send stays QUEUED, as a test below shows.
        GattRadio.register(GattRadio.RadioPeer(address, store.connections.value as BleCentralDriver, peripheral))
        runBlocking { store.getDatabase().start() }
        Syncer.prepare(store.syncer)
        store.getSyncer().start()
        return store
    }

    /** Ana's and Beto's containers, started with the radio on and in range, each having heard the other. */
    private fun containersInRange(): Pair<ChatStore, ChatStore> {
        TestPeer.radioOn()
        val ana = startedContainer("AA:00:00:00:00:01")
        val beto = startedContainer("AA:00:00:00:00:02")
        GattRadio.bringInRange("AA:00:00:00:00:01", "AA:00:00:00:00:02")
        // Each side must have heard the other before the caller goes on.
        assertTrue(eventually { ana.getSyncer().peers.value.isNotEmpty() && beto.getSyncer().peers.value.isNotEmpty() })
        return ana to beto
    }

    /**
     * Null when either the conversation or the message is missing. The conversation is found by
     * the peer's current localPeerId, so after that peer resets its identity the lookup misses.
     */
    private fun status(store: ChatStore, peer: ChatStore, id: String) =
        store.getConversations().findConversation(peer.getSyncer().localPeerId.toHex())?.messages?.firstOrNull { it.id == id }?.deliveryStatus

    @Test
    fun applicationStartsAndMainActivityRegistersItsPermissionLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AndroidApp)
        assertSame(app, AppHolder.context)
        assertNotNull(NotifierHolder.instance)
        // At application start, AppHolder.context, NotifierHolder.instance and Analytics.enabled
        // are set, the last from DIAGNOSTICS_ENABLED with true as the fallback.
        assertEquals(PrefsStore.getBoolean(SettingKey.DIAGNOSTICS_ENABLED, true), Analytics.enabled)

        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // Creating MainActivity hands the activity to the PermissionsHelper of the app's own
        // container, ChatStore.instance, and sets its controller.
        val permissions = ChatStore.instance!!.permissionsHandler.value as PermissionsHelper
        assertSame(activity, permissions.activity)
        assertNotNull(permissions.controller)
    }

    /** The conversation screen's send of [text] from [store] to [peer], as its input callback runs it; gives the new message's id. */
    private fun sendFromScreen(store: ChatStore, peer: ChatStore, text: String): String {
        val screen = ChatConversationViewModel(store, peer.getSyncer().localPeerId)
        // The ids present before the send; the new message is the single id not among them, and
        // single() fails if the send added none or more than one.
        val before = screen.store.dao().findConversation(screen.peerHex)?.messages.orEmpty().map { it.id }
        ChatConversationHandler(screen, 0).invoke(text)
        return screen.store.dao().findConversation(screen.peerHex)!!.messages.map { it.id }.single { it !in before }
    }

    /**
     * Kept per container, so a test can drive that app's activity or destroy that app's service.
     */
    private val activities = mutableMapOf<ChatStore, MainActivity>()
    private val services = mutableMapOf<ChatStore, ServiceController<MeshForegroundService>>()

    /** An app as it starts: its container, MainActivity and MeshForegroundService, on the radio at [address]. */
    private fun launchedApp(address: String, vararg settings: Pair<String, Any>): ChatStore {
        val store = newContainer("auto_sync" to false, *settings).also { stores += it }
        RuntimeEnvironment.getApplication().getSharedPreferences("identity_keys", Context.MODE_PRIVATE).edit().clear().commit()
        store.getService()
        GattRadio.register(GattRadio.RadioPeer(address, store.connections.value as BleCentralDriver, store.pendingState.value as BlePeripheralDriver))
        // setup() takes the activity through create, start and resume, as when the app is opened.
        activities[store] = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The service is built and started by hand, since Robolectric does not run services on its
        // own.
        services[store] = Robolectric.buildService(MeshForegroundService::class.java).create().startCommand(0, 1)
        // Started once the service's start-up, which takes the app's one container, has started
        // this one's transport: only then may the next app's container take its place.
        assertTrue(eventually { (store.pendingState.value as BlePeripheralDriver).advertising })
        return store
    }

    @Test
    fun twoAppsStartedFromTheirActivityAndServiceFindEachOther() {
        TestPeer.radioOn()
        val ana = launchedApp("AA:00:00:00:00:01")
        val beto = launchedApp("AA:00:00:00:00:02")
        GattRadio.bringInRange("AA:00:00:00:00:01", "AA:00:00:00:00:02")
        // Both directions are checked: each peer ID must appear in the other app's peers map.
        assertTrue(eventually { beto.getSyncer().localPeerId in ana.getSyncer().peers.value })
        assertTrue(eventually { ana.getSyncer().localPeerId in beto.getSyncer().peers.value })
    }

    @Test
    fun messagesSentWhileThePeerIsOutOfRangeWaitWithoutItsPresenceAndGoOutWhenItIsBack() {
        TestPeer.radioOn()
        val beto = launchedApp("AA:00:00:00:00:02", "user.nickname" to "Beto")
        // The receiving app is launched first. The sending app gets auto_sync on, onboarding
        // dismissed and advanced info shown, and its screen is then driven and read by its visible
        // labels.
        val ana = launchedApp("AA:00:00:00:00:01", "auto_sync" to true, "ONBOARDING_DISMISSED" to true, SettingKey.SHOW_ADVANCED_INFO.name to true)
        val screen = activities.getValue(ana).root()
        GattRadio.bringInRange("AA:00:00:00:00:01", "AA:00:00:00:00:02")
        // The screen flow below can only pick the peer once the catalog lists it.
        assertTrue(eventually { ana.getCatalog().entries.value.isNotEmpty() })
        screen.click("Cercanos")
        screen.click("Beto")
        screen.type("hola")
        screen.click("Enviar")
        // This is the first and only message, so both single() calls hold.
        val first = ana.getConversations().conversations.value.values.single().messages.single().id
        assertTrue(eventually { status(ana, beto, first) == DeliveryStatus.DELIVERED && "no verificado" in screen.texts() })

        GattRadio.outOfRange("AA:00:00:00:00:01", "AA:00:00:00:00:02")
        // Once out of range, the pendingState of each side's database must be empty before the
        // next sends.
        assertTrue(eventually { ana.getDatabase().pendingState.value.isEmpty() && beto.getDatabase().pendingState.value.isEmpty() })
        for (text in listOf("uno", "dos")) { screen.type(text); screen.click("Enviar") }
        // Both new messages show as Pendiente right away, with no transport left.
        assertEquals(2, screen.texts().count { it == "Pendiente" })
        screen.click("Información del mensaje")
        assertTrue(eventually { "Sin transporte (mensajes nuevos quedarían en cola)" in screen.texts() && "no verificado" !in screen.texts() })

        GattRadio.bringInRange("AA:00:00:00:00:01", "AA:00:00:00:00:02")
        // drop(1) skips the first message, already DELIVERED, and leaves the two sent out of
        // range.
        val queued = ana.getConversations().conversations.value.values.single().messages.drop(1).map { it.id }
        // The two waiting messages are allowed up to 30 seconds to go out and be confirmed after
        // the link returns.
        assertTrue(eventually(30_000) { queued.all { status(ana, beto, it) == DeliveryStatus.DELIVERED } })
    }

    @Test
    fun switchingTheMeshOffEndsItsLinksAndWhatIsWrittenMeanwhileGoesOnceItIsOnAgain() {
        TestPeer.radioOn()
        val beto = launchedApp("AA:00:00:00:00:02")
        val ana = launchedApp("AA:00:00:00:00:01", "auto_sync" to true, "ONBOARDING_DISMISSED" to true)
        val app = activities.getValue(ana)
        GattRadio.bringInRange("AA:00:00:00:00:01", "AA:00:00:00:00:02")
        val first = sendFromScreen(ana, beto, "hola")
        assertTrue(eventually { status(ana, beto, first) == DeliveryStatus.DELIVERED })

        app.root().click("Cercanos")
        app.root().click("Apagar")
        // The mesh is switched off from the screen and the service destroyed.
        services.getValue(ana).destroy()
        // Everything is down only when the database's pendingState is empty and the central driver
        // holds no connection.
        assertTrue(eventually { ana.getDatabase().pendingState.value.isEmpty() && (ana.connections.value as BleCentralDriver).connections.isEmpty() })
        // The peer must also drop out of the peers map.
        assertTrue(eventually { beto.mesh().localPeerId !in ana.mesh().peers.value })
        val waiting = sendFromScreen(ana, beto, "uno")
        val next = sendFromScreen(ana, beto, "dos")
        // With no transport, the new message stays QUEUED.
        assertEquals(DeliveryStatus.QUEUED, status(ana, beto, waiting))

        // Clearing the recorded starts makes nextStartedService below the start that Encender mesh
        // triggers.
        shadowOf(app).clearStartedServices()
        app.root().click("Encender mesh")
        // The switch-on goes through a permission request, answered as granted.
        app.answerPermissionRequest(granted = true)
        // The intent the activity started is turned into a service by hand, and both waiting
        // messages must then reach DELIVERED.
        Robolectric.buildService(MeshForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        assertTrue(eventually { status(ana, beto, waiting) == DeliveryStatus.DELIVERED && status(ana, beto, next) == DeliveryStatus.DELIVERED })
    }

    @Test
    fun twoContainersExchangeMessagesAndOneSentWhileThePeerIsAwayGoesOutOnceItConnects() {
        TestPeer.radioOn()
        val ana = startedContainer("AA:00:00:00:00:01")
        val beto = startedContainer("AA:00:00:00:00:02")
        // View models for both containers are built before any send.
        ChatViewModel(ana)
        ChatViewModel(beto)
        val away = sendFromScreen(ana, beto, "hola Beto")
        // No link yet, so the send stays QUEUED.
        assertEquals(DeliveryStatus.QUEUED, status(ana, beto, away))

        GattRadio.bringInRange("AA:00:00:00:00:01", "AA:00:00:00:00:02")
        assertTrue(eventually { status(ana, beto, away) == DeliveryStatus.DELIVERED })
        // The outbox's wait for the session ends after the receipt came: the receipt stands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(DeliveryStatus.DELIVERED, status(ana, beto, away))
        // Beto answers from the conversation, open on both sides: each learns the other read his message.
        val direct = sendFromScreen(beto, ana, "hola Ana")
        // The first message moves on from DELIVERED to READ, and the reply reaches READ as well.
        assertTrue(eventually { status(ana, beto, away) == DeliveryStatus.READ && status(beto, ana, direct) == DeliveryStatus.READ })
        // The receiving side holds both messages, in send order.
        assertEquals(listOf("hola Beto", "hola Ana"), beto.getConversations().findConversation(ana.getSyncer().localPeerId.toHex())!!.messages.map { it.content })
    }

    @Test
    fun fileOfFiftyKilobytesSentFromTheConversationArrivesWhole() {
        val (ana, beto) = containersInRange()
        // Random bytes, which PayloadCompression leaves as they are, so all 50,000 bytes have to
        // cross the link.
        val bytes = ByteArray(50_000).also { RandomSource.INSTANCE.nextBytes(it) }
        runBlocking { ChatConversationViewModel(ana, beto.getSyncer().localPeerId).sendFile("foto.jpg", "image/jpeg", bytes) }
        // The receiving side is given up to 30 seconds to store the message with its attachment.
        assertTrue(eventually(30_000) { beto.getConversations().findConversation(ana.getSyncer().localPeerId.toHex())?.messages?.singleOrNull()?.attachment != null })
        val attachment = beto.getConversations().findConversation(ana.getSyncer().localPeerId.toHex())!!.messages.single().attachment!!
        // The stored file must match the sent bytes exactly.
        assertArrayEquals(bytes, java.io.File(attachment.localPath).readBytes())
    }

    @Test
    fun newNicknameAndNewIdentityReachThePeerOverTheLinkAlreadyUp() {
        val (ana, beto) = containersInRange()
        val oldId = ana.getSyncer().localPeerId
        val settings = ChatViewModel(ana)
        settings.setNickname("Anita")
        // The new nickname reaches the peer over the open link, still under the old peer ID,
        // within 5 seconds.
        assertTrue(eventually(5_000) { beto.getSyncer().peers.value[oldId]?.nickname == "Anita" })

        settings.resetIdentity()
        // After resetIdentity the peer must know the new ID and, as the next check shows, have
        // dropped the old one.
        assertTrue(eventually(5_000) { ana.getSyncer().localPeerId != oldId && ana.getSyncer().localPeerId in beto.getSyncer().peers.value })
        assertFalse(oldId in beto.getSyncer().peers.value)
    }

    @Test
    fun twoAppsOutOfRadioRangeTalkThroughTheRelayOnceEachScannedTheOthersCode() {
        TestPeer.radioOn()
        val server = RelayServer("127.0.0.1", "/relay")
        // start() returns the port the server listens on, which both containers are then given.
        val port = server.start()
        try {
            // Relay settings shared by both containers, with the relay switched on.
            val relay = arrayOf("relay_host" to "127.0.0.1", "relay_port" to port, "relay_path" to "/relay", SettingKey.RELAY_ENABLED.name to true)
            // Ana's app is fresh, its mesh never switched on: the relay alone carries her messages.
            val ana = newContainer("auto_sync" to false, *relay).also { stores += it; it.getService() }
            val beto = startedContainer("AA:00:00:00:00:02", *relay)
            val anaScreens = ChatViewModel(ana)
            val betoScreens = ChatViewModel(beto)
            // Each container takes the other's contact code as a scan result; the relay
            // connections are awaited only after both have.
            ActionDispatcher(anaScreens, ScannerState(), 20).invoke(contactCode(beto))
            ActionDispatcher(betoScreens, ScannerState(), 20).invoke(contactCode(ana))
            // Both containers must show Connected before any send.
            assertTrue(eventually { listOf(ana, beto).all { it.relay().statusFlow.value is RelayStatus.Connected } })

            val viaRelay = sendFromScreen(ana, beto, "hola por el relay")
            assertTrue(eventually { status(ana, beto, viaRelay) == DeliveryStatus.DELIVERED })
            assertEquals("hola por el relay", beto.getConversations().findConversation(ana.getSyncer().localPeerId.toHex())!!.messages.single().content)
            val reply = sendFromScreen(beto, ana, "te leo sin tu mesh")
            // Non-null means the reply, looked up by its id, has arrived in the first container's
            // conversation.
            assertTrue(eventually { status(ana, beto, reply) != null })

            // Beto switches his mesh off; what the relay brings him is still read and acknowledged.
            runBlocking { runAppShutdown(beto) }
            // Sent while the relay is switched off, it waits, and goes once the relay is back.
            anaScreens.setRelayEnabled(false)
            // The relay must be disconnected first, or the next send could still go out over it.
            assertTrue(eventually { ana.relay().statusFlow.value !is RelayStatus.Connected })
            val queued = sendFromScreen(ana, beto, "otra vez")
            // With neither mesh nor relay, the send waits as QUEUED.
            assertEquals(DeliveryStatus.QUEUED, status(ana, beto, queued))
            anaScreens.setRelayEnabled(true)
            // Beto's conversation with Ana is open (his reply): he reads it at once.
            assertTrue(eventually { status(ana, beto, queued) == DeliveryStatus.READ })
        } finally {
            // The server stops even when an assertion fails.
            server.stop()
        }
    }

    /** The contact code [store]'s identity shows as a QR code. */
    private fun contactCode(store: ChatStore): String {
        // The code carries the peer ID, the fingerprint and both public keys, the last two encoded
        // with ByteEncoding.
        val identity = store.getService().identityFlow.value as PeerIdentity
        return "meshcourier://contact?p=${identity.peerId().toHex()}&f=${identity.fingerprint()}" +
            "&np=${ByteEncoding.encode(identity.noisePublicKey())}&sp=${ByteEncoding.encode(store.getService().getSigningPublicKey()!!)}"
    }

    /** The scanner's visibility, which the scan result hides. */
    private class ScannerState(private var shown: Any? = true) : ColorProvider {
        override fun getValue(): Any? = shown

        override fun setValue(value: Any?) {
            shown = value
        }
    }

    @Test
    fun messageLostToAStaleNoiseSessionIsResentAfterTheRetryResetsIt() {
        val (ana, beto) = containersInRange()
        val first = sendFromScreen(ana, beto, "uno")
        // The first delivery proves a working session before one side drops it.
        assertTrue(eventually { status(ana, beto, first) == DeliveryStatus.DELIVERED })

        // Beto forgets the session (as after a restart): what Ana sends with the old one is dropped.
        beto.getSyncer().noiseSessions.removeSession(ana.getSyncer().localPeerId)
        val lost = sendFromScreen(ana, beto, "dos")
        // The 2-second wait must end without DELIVERED, so the message sent over the old session
        // is lost.
        assertFalse(eventually(2_000) { status(ana, beto, lost) == DeliveryStatus.DELIVERED })

        // Handler 1 with the message id retries it. After that it must be delivered, and the
        // receiving side must hold uno then dos.
        ChatConversationHandler(ChatConversationViewModel(ana, beto.getSyncer().localPeerId), 1).invoke(lost)
        assertTrue(eventually { status(ana, beto, lost) == DeliveryStatus.DELIVERED })
        assertEquals(listOf("uno", "dos"), beto.getConversations().findConversation(ana.getSyncer().localPeerId.toHex())!!.messages.map { it.content })
    }

    @Test
    fun aReceiptThatCameBeforeTheResendMarksItsMessageSentStands() {
        val (ana, _) = containersInRange()
        // A peer that is never in range, so no receipt or send can reach it; the message starts as
        // DELIVERED.
        val eva = PeerIdentity(ByteArray(32) { 5 }, ByteArray(32) { 6 }).peerId()
        ana.getConversations().addMessage(eva.toHex(), "Eva", StoredMessage("m1", true, "Ana", "", "hola", 1L, true, DeliveryStatus.DELIVERED))
        val screen = ChatConversationViewModel(ana, eva)
        // The screen's coroutine job; its children are the tasks it is running.
        val tasks = ViewModelScopes.scopeOf(screen).coroutineContext.job
        // The main looper is idled so the screen's start-up tasks are already counted.
        shadowOf(Looper.getMainLooper()).idle()
        val running = tasks.children.count()

        ChatConversationHandler(screen, 1).invoke("m1")
        // The retry's task must finish and bring the count back, and the status afterwards must
        // still be DELIVERED, not an earlier one.
        assertTrue(eventually { tasks.children.count() == running })
        assertEquals(DeliveryStatus.DELIVERED, ana.getConversations().findConversation(eva.toHex())!!.messages.single().deliveryStatus)
    }

    @Test
    fun resettingTheIdentityFromTheViewModelGivesANewPeerId() {
        val store = newContainer("auto_sync" to false).also { stores += it }
        val before: PeerID = store.getSyncer().localPeerId
        store.getConversations().addMessage("p1", "Ana", StoredMessage("m1", false, "Ana", "p1", "hola", 1L))

        ChatViewModel(store).resetIdentity()

        assertTrue(eventually { store.getSyncer().localPeerId != before })
        // The new peer ID must match the identity in identityFlow, and the conversations must be
        // cleared.
        assertEquals(store.getSyncer().localPeerId, (store.getService().identityFlow.value as PeerIdentity).peerId())
        assertTrue(store.getConversations().conversations.value.isEmpty())
    }

    @Test
    fun outgoingMessageLeftSentOverThirtySecondsIsQueuedAgain() {
        val store = newContainer("auto_sync" to false).also { stores += it }
        val beto = PeerIdentity(ByteArray(32) { 5 }, ByteArray(32) { 6 }).peerId()
        // m8 is 31 seconds old, past the 30-second limit; m9, sent just now, is not.
        store.getConversations().addMessage(beto.toHex(), "Beto", StoredMessage("m8", true, "Ana", "", "sigues ahí?", System.currentTimeMillis() - 31_000, true, DeliveryStatus.SENT))
        store.getConversations().addMessage(beto.toHex(), "Beto", StoredMessage("m9", true, "Ana", "", "hola", System.currentTimeMillis(), true, DeliveryStatus.SENT))
        fun statusOf(id: String) = store.getConversations().findConversation(beto.toHex())!!.messages.single { it.id == id }.deliveryStatus

        // The conversation is open; its watcher looks every 5 seconds.
        ChatConversationViewModel(store, beto)
        // Six virtual seconds give the 5-second watcher one pass: m8 becomes QUEUED, while m9
        // stays SENT, being under 30 seconds old.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(eventually { statusOf("m8") == DeliveryStatus.QUEUED })
        assertEquals(DeliveryStatus.SENT, statusOf("m9"))
    }

    @Test
    fun messageArrivingInTheBackgroundIsNotifiedAndClearedInTheForeground() {
        // Uses the app's own container from ChatStore.instance, not a new one.
        val store = ChatStore.instance!!.also { stores += it }
        Syncer.prepare(store.syncer)
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val sender = PeerIdentity(ByteArray(32) { 5 }, ByteArray(32) { 6 }).peerId()

        // The shared flow drops what it is given before the collector subscribes.
        assertTrue(eventually { store.getSyncer().incomingMessages.subscriptionCount.value > 0 })
        // Emitted while no activity is in front, so the message should produce one notification.
        store.getSyncer().incomingMessages.tryEmit(IncomingChatMessage(sender, "Eva", "hola", true, true, 1L, messageId = "x1"))
        assertTrue(eventually { manager.allNotifications.size == 1 })

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Bringing MainActivity up clears the notification.
        assertTrue(eventually { manager.allNotifications.isEmpty() })
    }

    @Test
    fun sentMessagesAreQueuedAgainOnlyWhenTheLastTransportGoes() {
        val store = newContainer("auto_sync" to false).also { stores += it }
        store.getConversations().addMessage("p1", "Ana", StoredMessage("m1", true, "Yo", "", "hola", 1L, true, DeliveryStatus.SENT))
        // The collector is fed transport availability by hand through emit.
        val collector = MeshStateCollector(FlagHolder(), ChatViewModel(store), 0)
        fun statusOfM1() = store.getConversations().findConversation("p1")!!.messages.single().deliveryStatus

        runBlocking { collector.emit(false) }
        // A false with no earlier true leaves m1 SENT.
        assertEquals(DeliveryStatus.SENT, statusOfM1())
        runBlocking { collector.emit(true); collector.emit(false) }
        // true then false, the last transport going away, moves m1 back to QUEUED.
        assertEquals(DeliveryStatus.QUEUED, statusOfM1())
    }
}
