/*
 * Checks RelayTransportAdapter, the relay node of a full container, by pairing it with a second
 * RelayClient that plays Bob on the same local RelayServer. Packets are built with BitchatPacket
 * and encoded with BinaryProtocol. Outgoing packets are handed to the adapter and read at Bob's
 * incoming flow; incoming ones are sent by Bob and read from the adapter's packets and
 * eventStream. Each flow is subscribed with UNDISPATCHED before both sides connect. tearDown stops
 * the mesh, cancels both scopes, closes the HTTP client and stops the server, in that order.
 */
package unnamed

import com.dorlaza.meshchat.protocol.BinaryProtocol
import com.dorlaza.meshchat.protocol.BitchatPacket
import com.dorlaza.meshchat.protocol.MessageType
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.relayserver.RelayServer

/** The relay as a transport of the mesh, against the relay server stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class RelayTransportAdapterTest {
    private val server = RelayServer("127.0.0.1", "/relay")
    private val port = server.start()
    /**
     * The container reads these settings, so its relay points at this test's server, on the port
     * it just opened, and starts enabled.
     */
    private val store = newContainer("relay_host" to "127.0.0.1", "relay_port" to port, "relay_path" to "/relay", SettingKey.RELAY_ENABLED.name to true)
    /**
     * The container's nodes value is expected to be the relay adapter itself; the cast fails the
     * test otherwise.
     */
    private val adapter = store.nodes.value as RelayTransportAdapter
    /**
     * The local peer ID, used as sender or recipient of the test packets.
     */
    private val self = (store.getService().identityFlow.value as PeerIdentity).peerId()

    // Bob: another identity on the relay, known to us as a contact by his keys.
    private val bobSeed = ByteArray(32) { 7 }
    private val bobNoise = ByteArray(32) { 8 }
    /**
     * Bob's identity is built from his noise key and signing seed so that his peer ID and public
     * keys can be derived; bobClient registers with the same seed.
     */
    private val bob = PeerIdentity(bobNoise, bobSeed)
    private val http = HttpClient(CIO) { install(WebSockets) }
    private val scope = AppScope(SupervisorJob() + Dispatchers.IO)
    private val bobClient = RelayClient(
        RelayConfig("127.0.0.1", port, "/relay"), http, ContactIdentity(RuntimeEnvironment.getApplication()),
        { bobSeed }, { ProtocolConstants.toPublicKey(bobSeed) }, scope,
    )

    @After
    fun tearDown() {
        store.getMesh().stop()
        scope.cancel()
        store.scope.cancel()
        http.close()
        server.stop()
    }

    /**
     * Runs a suspending block on the test thread and fails with a timeout after 10 s.
     */
    private fun <T> await(block: suspend () -> T) = runBlocking { withTimeout(10_000) { block() } }

    /**
     * Starts the container's relay through its mesh, then Bob, and waits until both report
     * Connected.
     */
    private fun bothConnected() {
        store.getMesh().start()
        bobClient.start()
        await { store.getMesh().statusFlow.first { it is RelayStatus.Connected } }
        await { bobClient.statusFlow.first { it is RelayStatus.Connected } }
    }

    @Test
    fun aDirectedPacketGoesThroughTheRelayToAContactKnownByItsKeys() {
        // Bob becomes a contact with his peer ID and both public keys, encoded. Per the test name,
        // this is how the adapter finds where to send a packet meant for him.
        store.getContacts().addContact(bob.peerId().toHex(), ByteEncoding.encode(bob.noisePublicKey()),
            ByteEncoding.encode(ProtocolConstants.toPublicKey(bobSeed)), "Bob", 1L, true)
        // Bob collects before connecting, so the relayed message is not missed.
        val delivery = scope.async(start = CoroutineStart.UNDISPATCHED) { bobClient.incoming.first() }
        bothConnected()
        val packet = BitchatPacket.directed(MessageType.NOISE_ENCRYPTED, self, bob.peerId(), byteArrayOf(1, 2, 3), 7, 1000L)
        val bytes = BinaryProtocol.encode(packet)
        // The encoded packet goes to the adapter as outgoing bytes, and Bob must receive exactly
        // those bytes as the message payload.
        runBlocking { adapter.replay(bytes, null) }
        assertArrayEquals(bytes, await { delivery.await() }.payload)
    }

    @Test
    fun aPacketFromTheRelayReachesTheMeshSideDecoded() {
        val decoded = scope.async(start = CoroutineStart.UNDISPATCHED) { adapter.packets.first() as BitchatPacket }
        val event = scope.async(start = CoroutineStart.UNDISPATCHED) { adapter.eventStream.first() }
        bothConnected()
        val packet = BitchatPacket.directed(MessageType.NOISE_ENCRYPTED, bob.peerId(), self, byteArrayOf(4, 5), 7, 2000L)
        // The local signing public key; its relay fingerprint is the address Bob sends to.
        val key = (store.getService().getSigningPublicKey())
        assertEquals(true, runBlocking { bobClient.sendMessage(RelayKeys.fingerprint(key), ByteArray(16) { 1 }, BinaryProtocol.encode(packet)) })
        // The adapter must decode the payload back into a packet that keeps Bob as sender and the
        // local peer as recipient, and must report an event whose key is relay.
        assertEquals(bob.peerId() to self, await { decoded.await() }.let { it.senderID to it.recipientID })
        assertEquals("relay", (await { event.await() } as Event).key)
        // Taken by the app, so acknowledged: the relay no longer holds it for us.
        assertTrue(TestPeer.eventually(10_000) { server.waiting(RelayKeys.fingerprint(key)) == 0 })
    }

    @Test
    fun relayTurnedOffFromTheViewModelIsNoLongerReportedConnected() {
        // The relay is enabled in the container's settings and no start is called here, so the
        // test waits for it to reach Connected on its own.
        val viewModel = ChatViewModel(store)
        await { store.relay().statusFlow.first { it is RelayStatus.Connected } }
        viewModel.setRelayEnabled(false)
        // After setRelayEnabled(false), the first status that is not Connected must be
        // Disconnected rather than a failure.
        assertEquals(RelayStatus.Disconnected, await { store.relay().statusFlow.first { it !is RelayStatus.Connected } })
    }
}
