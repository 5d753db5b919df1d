/*
 * Runs RelayClient instances against a RelayServer listening on the loopback address and checks
 * delivery, acknowledgement, refused registrations, reconnects, network waits and stopping during
 * a connect. Each test instance owns one server, one Ktor client and one coroutine scope. tearDown
 * releases them in order: the scope first, then the HTTP client, then the server. Clients are
 * built from a key seed, and their progress is followed through statusFlow and incoming. The
 * server's waiting and registered queries give the relay's view: how many messages it still holds
 * for a fingerprint, and whether a session is registered.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.relayserver.RelayServer
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RelayClientTest {
    /**
     * Started once per test instance. start() returns the port that each client here is pointed
     * at, and the reconnect test restarts the server on that same port.
     */
    private val server = RelayServer("127.0.0.1", "/relay")
    private val port = server.start()
    private val http = HttpClient(CIO) { install(WebSockets) }
    /**
     * SupervisorJob keeps a failed child from cancelling the other coroutines of the scope;
     * cancelling the scope in tearDown ends them all.
     */
    private val scope = AppScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Two fixed seeds give the two identities, A and B, used across the tests.
     */
    private val seedA = ByteArray(32) { 1 }
    private val seedB = ByteArray(32) { 2 }

    @After
    fun tearDown() {
        scope.cancel()
        http.close()
        server.stop()
    }

    /**
     * The public key defaults to the one derived from the seed, so passing only a null seed leaves
     * both null. relayPort lets a test aim the client at a socket of its own instead of the
     * server. The keys are handed over as lambdas and read when the client asks for them.
     */
    private fun client(seed: ByteArray?, publicKey: ByteArray? = seed?.let(ProtocolConstants::toPublicKey), relayPort: Int = port) =
        RelayClient(
            RelayConfig("127.0.0.1", relayPort, "/relay"), http, ContactIdentity(RuntimeEnvironment.getApplication()),
            { seed }, { publicKey }, scope,
        )

    /**
     * The relay address of a seed: the FINGERPRINT digest of its public key, cut to its first 16
     * bytes. It is what srcFingerprint carries and what the server counts waiting messages by.
     */
    private fun fingerprint(seed: ByteArray) =
        CryptoProviders.default.hasher(DigestAlgorithms.FINGERPRINT).hash(ProtocolConstants.toPublicKey(seed)).copyOf(16)

    /**
     * Blocks for up to 10 s until statusFlow emits a matching status and returns it, so tests can
     * both wait on a kind of status and compare its value.
     */
    private fun RelayClient.awaitStatus(predicate: (RelayStatus) -> Boolean) =
        runBlocking { withTimeout(10_000) { statusFlow.first(predicate) } }

    /**
     * UNDISPATCHED runs the collection of incoming in the caller until it first suspends, so it is
     * already collecting when the test goes on to connect and send.
     */
    private fun RelayClient.nextDelivery() = scope.async(start = CoroutineStart.UNDISPATCHED) { incoming.first() }

    private fun <T> Deferred<T>.get() = runBlocking { withTimeout(10_000) { await() } }

    /**
     * Polls the condition every 20 ms. If it is still false after 10 s, check throws an
     * IllegalStateException that fails the test. Used for server-side counts that change after the
     * client call has returned.
     */
    private fun eventually(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
        }
    }

    /** Passes [inbound] on to the relay until either side closes. */
    private fun passOn(inbound: Socket) = Socket("127.0.0.1", port).use { outbound ->
        thread { runCatching { outbound.getInputStream().copyTo(inbound.getOutputStream()) } }
        // The relay-to-inbound copy runs on its own thread while this thread copies inbound to the
        // relay. When inbound's input ends, use closes the outbound socket, which ends the other
        // copy, and runCatching swallows the exceptions a closing side raises.
        runCatching { inbound.getInputStream().copyTo(outbound.getOutputStream()) }
    }

    @Test
    fun messageArrivesWithTheSenderFingerprintAndTheAckClearsItsQueue() {
        val alice = client(seedA).apply { start() }
        val bob = client(seedB).apply { start() }
        // Bob's collection starts before either client connects, so it is in place before the
        // message is sent.
        val delivery = bob.nextDelivery()
        alice.awaitStatus { it is RelayStatus.Connected }
        bob.awaitStatus { it is RelayStatus.Connected }
        val msgId = ByteArray(16) { 9 }
        assertTrue(runBlocking { alice.sendMessage(fingerprint(seedB), msgId, "hola".encodeToByteArray()) })
        val message = delivery.get()
        assertArrayEquals(fingerprint(seedA), message.srcFingerprint)
        assertArrayEquals(msgId, message.msgId)
        assertEquals("hola", message.payload.decodeToString())
        // Delivery alone does not free the message: the server still holds one for Bob until his
        // ack. After that its count drops to zero, which is checked by polling since the ack is
        // handled asynchronously.
        assertEquals(1, server.waiting(fingerprint(seedB)))
        runBlocking { bob.sendAck(msgId) }
        eventually { server.waiting(fingerprint(seedB)) == 0 }
    }

    @Test
    fun refusedRegistrationsShowInTheStatus() {
        // Signs with A's seed but presents B's key, so the relay's check of the signed hello fails.
        val impostor = client(seedA, ProtocolConstants.toPublicKey(seedB)).apply { start() }
        assertEquals(RelayStatus.Failed("register_2_bad_signature"), impostor.awaitStatus { it is RelayStatus.Failed })
        // With no seed the client has no key at all, and its status must end at Failed with
        // no_identity.
        val anonymous = client(null).apply { start() }
        assertEquals(RelayStatus.Failed("no_identity"), anonymous.awaitStatus { it is RelayStatus.Failed })
    }

    @Test
    fun reconnectsAfterTheRelayRestartsAndAMessageQueuedMeanwhileGoesOut() {
        val alice = client(seedA).apply { start() }
        alice.awaitStatus { it is RelayStatus.Connected }
        // Stopping the server drops Alice's session. She must report Failed, and a send while she
        // is not connected returns false.
        server.stop()
        alice.awaitStatus { it is RelayStatus.Failed }
        assertFalse(runBlocking { alice.sendMessage(fingerprint(seedB), ByteArray(16), byteArrayOf(1)) })
        // Restarted on the same port, the server is found again through Alice's unchanged config,
        // with no new start() call.
        server.start(port)
        alice.awaitStatus { it is RelayStatus.Connected }
        val msgId = ByteArray(16) { 4 }
        assertTrue(runBlocking { alice.sendMessage(fingerprint(seedB), msgId, byteArrayOf(1, 2)) })
        // With Bob absent, the message waits on the server under his fingerprint.
        eventually { server.waiting(fingerprint(seedB)) == 1 }
        // Bob was away: the relay kept the message and hands it on once he registers.
        val bob = client(seedB)
        val delivery = bob.nextDelivery()
        bob.start()
        // On connecting, Bob's status must be exactly Connected(1), with one message held for him.
        assertEquals(RelayStatus.Connected(1), bob.awaitStatus { it is RelayStatus.Connected })
        assertArrayEquals(msgId, delivery.get().msgId)
    }

    @Test
    fun offlineClientWaitsForTheNetworkThenConnects() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric's shadow reports the default network as inactive, so the client has to wait
        // instead of connecting.
        shadowOf(manager).setDefaultNetworkActive(false)
        val alice = client(seedA).apply { start() }
        alice.awaitStatus { it == RelayStatus.WaitingForNetwork }
        shadowOf(manager).setDefaultNetworkActive(true)
        // The test fires onAvailable on each registered callback itself, as the system would when
        // the network returns; only then may the client reach Connected.
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        alice.awaitStatus { it is RelayStatus.Connected }
    }

    @Test
    fun stopWhileTheSocketIsStillOpeningEndsThatConnect() {
        // A slow link: it takes the connection, holds it until stop() ran, then passes it on to the relay.
        val link = ServerSocket(0)
        // opening tells the test that the client's TCP connect was accepted; stopped tells the
        // link that stop() has run.
        val stopped = CountDownLatch(1)
        val opening = CountDownLatch(1)
        val passing = thread {
            // The link accepts just one connection and closes its listener right after.
            link.use { it.accept() }.use { inbound ->
                opening.countDown()
                stopped.await()
                passOn(inbound)
            }
        }
        val alice = client(seedA, relayPort = link.localPort).apply { start() }
        // stop() is called only once the connection exists but before anything has reached the
        // relay, so the client is caught mid-connect.
        opening.await()
        alice.stop()
        stopped.countDown()
        // The client closes the connection once it is through: no session is registered, the status is off.
        passing.join(10_000)
        assertFalse(passing.isAlive)
        assertFalse(server.registered(fingerprint(seedA)))
        alice.awaitStatus { it == RelayStatus.Disconnected }
    }

    @Test
    fun aStoppedConnectThatFailsAfterALaterStartLeavesThatStartsSession() {
        // The link holds the first connection and passes the second straight on to the relay.
        val link = ServerSocket(0)
        val alice = client(seedA, relayPort = link.localPort).apply { start() }
        // The first connection is accepted but never forwarded, so the first connect gets no
        // answer from the relay.
        val held = link.accept()
        // At this moment the scope's only child is the loop of the first start(); single() fails
        // the test if there is any other.
        val firstLoop = scope.coroutineContext.job.children.single()
        alice.stop()
        // A second accept, forwarded to the server, serves the start() that follows.
        thread { link.use { it.accept() }.use(::passOn) }
        alice.start()
        alice.awaitStatus { it is RelayStatus.Connected }
        // The link drops the held connection: the stopped connect fails and its loop ends.
        held.close()
        // Closing the held socket makes the stopped connect fail, and the test waits for its loop
        // to end.
        runBlocking { withTimeout(10_000) { firstLoop.join() } }
        // The failing stale loop must not overwrite the status or the session of the newer start:
        // Alice stays Connected(0) and registered.
        assertEquals(RelayStatus.Connected(0), alice.statusFlow.value)
        assertTrue(server.registered(fingerprint(seedA)))
    }
}
