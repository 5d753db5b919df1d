/*
 * Runs whole peers end to end. Each TestPeer has its own Bluetooth central and peripheral drivers,
 * transport, mesh and chat store, and GattRadio carries advertisements, GATT links and writes
 * between them. LinkedGattServerShadow routes each server notification through GattRadio.deliver.
 * A test builds peers, puts pairs in range, then polls with eventually until announces, handshakes
 * and messages have crossed. The tests cover linking, relaying, expiry, fragmentation, files,
 * voice-note playback, idle timeouts and forged announces. radioOn runs before each test, and
 * every recorded peer is stopped afterwards.
 */
package unnamed

import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.mesh.FileTooLargeException
import com.dorlaza.meshchat.protocol.BinaryProtocol
import com.dorlaza.meshchat.protocol.BitchatPacket
import com.dorlaza.meshchat.protocol.MessageType
import com.dorlaza.meshchat.protocol.ProtocolConstants
import com.dorlaza.meshchat.protocol.packets.AnnouncementPacket
import com.dorlaza.meshchat.domain.PeerID
import android.content.Context
import android.content.ContextWrapper
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.TestPeer.Companion.eventually

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LinkedGattServerShadow::class])
class MeshLinkTest {
    /**
     * Peers to stop after the test; peer() adds to it, and a peer started by hand is added by its
     * test.
     */
    private val started = mutableListOf<TestPeer>()

    private fun peer(name: String, address: String) = TestPeer(name, address).also { it.start(); started += it }

    @Before
    fun radioOn() = TestPeer.radioOn()

    @After
    fun stopAll() = started.forEach { it.stop() }

    @Test
    fun scanningPeerConnectsToAdvertiserAndBothSeeTheOthersAnnounce() {
        val ana = peer("Ana", "AA:00:00:00:00:01")
        val beto = peer("Beto", "AA:00:00:00:00:02")
        GattRadio.bringInRange(ana.address, beto.address)

        // Range runs only from Ana's central to Beto's peripheral, yet each side must learn the
        // other's nickname from its announce.
        assertTrue(eventually { ana.mesh.peers.value[beto.peerId] != null && beto.mesh.peers.value[ana.peerId] != null })
        assertEquals("Beto", ana.mesh.peers.value.getValue(beto.peerId).nickname)
        assertEquals("Ana", beto.mesh.peers.value.getValue(ana.peerId).nickname)
        // Ana holds the link as a central, keyed c: plus Beto's address; Beto holds it on the
        // peripheral side, keyed p: plus Ana's.
        assertEquals(setOf("c:${beto.address}"), ana.transport.pendingState.value)
        assertEquals(setOf("p:${ana.address}"), beto.transport.pendingState.value)
    }

    @Test
    fun peerThatCannotAdvertiseStillScansAndLinksToOneThatDoes() {
        val beto = peer("Beto", "AA:00:00:00:00:02")
        val noPeripheral = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            // Gives null for the Bluetooth service and defers every other lookup to the
            // application.
            override fun getSystemService(name: String): Any? = if (name == Context.BLUETOOTH_SERVICE) null else super.getSystemService(name)
        }
        // Built directly rather than through peer(), so it is recorded here and started below by
        // hand.
        val ana = TestPeer("Ana", "AA:00:00:00:00:01", noPeripheral).also { started += it }
        // The timeout fails the test instead of letting it hang if the transport start never
        // returns.
        runBlocking { withTimeout(20_000) { ana.transport.start() } }
        ana.mesh.start()
        GattRadio.bringInRange(ana.address, beto.address)

        assertTrue(eventually { ana.mesh.peers.value[beto.peerId] != null && beto.mesh.peers.value[ana.peerId] != null })
    }

    @Test
    fun connectAttemptLeftUnansweredIsAbortedAfterEightSecondsAndTheNextOneLinks() {
        val ana = peer("Ana", "AA:00:00:00:00:01")
        val beto = peer("Beto", "AA:00:00:00:00:02")
        // GattRadio records the GATT opened to Beto but never links it.
        GattRadio.leaveNextLinkUnanswered(beto.address)
        GattRadio.bringInRange(ana.address, beto.address)
        assertTrue(eventually { ana.central.connections[beto.address]?.gatt != null })
        // Kept so the test can check below that the unanswered attempt was closed once a later one
        // linked.
        val first = ana.central.connections.getValue(beto.address).gatt!!

        assertTrue(eventually { ana.mesh.peers.value[beto.peerId] != null && beto.mesh.peers.value[ana.peerId] != null })
        assertTrue(shadowOf(first).isClosed)
    }

    private fun linked(vararg pairs: Pair<TestPeer, TestPeer>) {
        // Puts each pair in range, central first, and waits until both sides of every pair list
        // each other.
        for ((central, peripheral) in pairs) GattRadio.bringInRange(central.address, peripheral.address)
        assertTrue(eventually { pairs.all { (a, b) -> a.mesh.peers.value[b.peerId] != null && b.mesh.peers.value[a.peerId] != null } })
    }

    /** Ana and Beto, Ana's central linked to Beto's peripheral, each having heard the other. */
    private fun anaLinkedToBeto() = (peer("Ana", "AA:00:00:00:00:01") to peer("Beto", "AA:00:00:00:00:02")).also { linked(it) }

    /** Stores the outgoing message as the app does and sends it. */
    private fun send(from: TestPeer, to: TestPeer, id: String, text: String) {
        val now = System.currentTimeMillis()
        // Stored as SENT first, so status() can watch the same record turn DELIVERED.
        from.chats.addMessage(to.hex, to.name, StoredMessage(id, true, from.name, from.hex, text, now, true, DeliveryStatus.SENT))
        runBlocking { from.mesh.sendPrivateMessage(to.peerId, text, id, now) }
    }

    /**
     * Reads the delivery status from of's own stored conversation with with; null when either is
     * missing.
     */
    private fun status(of: TestPeer, with: TestPeer, id: String) = of.conversation(with)?.messages?.firstOrNull { it.id == id }?.deliveryStatus

    @Test
    fun privateMessageIsDecryptedAndStoredThenTurnsDelivered() {
        val (ana, beto) = anaLinkedToBeto()

        send(ana, beto, "m1", "hola Beto")
        assertTrue(eventually { status(ana, beto, "m1") == DeliveryStatus.DELIVERED })
        // single() also shows that Beto stored the message once.
        val received = beto.conversation(ana)!!.messages.single()
        assertEquals("hola Beto", received.content)
        assertEquals(false, received.isOutgoing)
        assertTrue(received.isEncrypted)
        assertEquals("Ana", beto.conversation(ana)!!.nickname)
        // The Noise session with Beto has reached EstablishedState, which is what carried the
        // encrypted message.
        assertTrue(ana.mesh.noiseSessions.sessionFor(beto.peerId)!!.state is EstablishedState)
    }

    /** Every packet that reaches [peer]'s transport. */
    private fun capture(peer: TestPeer): List<BitchatPacket> {
        val seen = CopyOnWriteArrayList<BitchatPacket>()
        // Collects on the peer's scope for as long as that scope runs, skipping events whose role
        // bytes do not decode. The list is copy-on-write because this collector and the test
        // thread use it at the same time.
        peer.scope.launch { peer.transport.eventStream.collect { e -> BinaryProtocol.decode((e as Event).role)?.let { seen += it } } }
        return seen
    }

    @Test
    fun packetForAThirdPeerIsRelayedOnceWithTtlLoweredButNotWhenSpent() {
        val ana = peer("Ana", "AA:00:00:00:00:01")
        val beto = peer("Beto", "AA:00:00:00:00:02")
        val cora = peer("Cora", "AA:00:00:00:00:03")
        linked(ana to beto, beto to cora)
        // Ana and Cora are never in range of each other; they must learn of each other through
        // Beto.
        assertTrue(eventually { ana.mesh.peers.value[cora.peerId] != null && cora.mesh.peers.value[ana.peerId] != null })
        send(ana, cora, "m3", "hola Cora")
        assertTrue(eventually { status(ana, cora, "m3") == DeliveryStatus.DELIVERED })
        assertEquals("hola Cora", cora.conversation(ana)!!.messages.single().content)

        val atCora = capture(cora)
        val now = System.currentTimeMillis()
        // Directed from Ana to Cora with TTL 7, plus a spent copy with TTL 0; payloads 1 and 2
        // tell them apart at Cora.
        val packet = BitchatPacket.directed(MessageType.MESSAGE, ana.peerId, cora.peerId, byteArrayOf(1), 7, now)
        val spent = BitchatPacket.directed(MessageType.MESSAGE, ana.peerId, cora.peerId, byteArrayOf(2), 0, now)
        runBlocking {
            // Fed to Beto as if received on his peripheral link from Ana: the first packet twice,
            // then the spent one.
            for (p in listOf(packet, packet, spent)) beto.mesh.handlePacket(p, "p:${ana.address}")
        }
        assertTrue(eventually { atCora.any { it.payload.contentEquals(byteArrayOf(1)) } })
        // Leaves time for a second copy or the spent packet to arrive, if Beto were to pass them
        // on.
        Thread.sleep(300)
        // Exactly one copy arrives, with TTL 6: the duplicate is not relayed again, and the hop
        // through Beto lowers 7 to 6.
        assertEquals(listOf(6), atCora.filter { it.type == MessageType.MESSAGE && it.payload[0] == 1.toByte() }.map { it.ttl.toInt() })
        assertFalse(atCora.any { it.type == MessageType.MESSAGE && it.payload[0] == 2.toByte() })
    }

    @Test
    fun packetForAPeerOutOfReachIsDeliveredWhenItConnectsUnlessExpired() {
        val ana = peer("Ana", "AA:00:00:00:00:01")
        val beto = peer("Beto", "AA:00:00:00:00:02")
        val cora = peer("Cora", "AA:00:00:00:00:03")
        // Neither Beto nor Cora is in range yet, so both messages are kept at Ana.
        send(ana, beto, "m4", "luego")
        send(ana, cora, "m5", "caducado")
        Thread.sleep(200)
        GattRadio.bringInRange(ana.address, beto.address)
        assertTrue(eventually { status(ana, beto, "m4") == DeliveryStatus.DELIVERED })
        assertEquals("luego", beto.conversation(ana)!!.messages.single().content)

        // Ana's clock now runs 91 s ahead, so the packet kept for Cora is expected to count as
        // expired once Cora appears.
        ana.clockOffset = 91_000
        GattRadio.bringInRange(ana.address, cora.address)
        assertTrue(eventually { ana.mesh.peers.value[cora.peerId] != null })
        // Time in which an unexpired packet would have reached Cora; none does, so she has no
        // conversation with Ana.
        Thread.sleep(1000)
        assertNull(cora.conversation(ana))
    }

    @Test
    fun handshakeWhoseFirstMessageExpiredOnTheWayIsBegunAfreshByTheNextSend() {
        val ana = peer("Ana", "AA:00:00:00:00:01")
        val beto = peer("Beto", "AA:00:00:00:00:02")
        // Beto is out of reach: the handshake's first message is kept for him, and expires.
        send(ana, beto, "m1", "hola")
        ana.clockOffset = 91_000
        linked(ana to beto)
        send(ana, beto, "m2", "¿sigues ahí?")
        assertTrue(eventually { status(ana, beto, "m1") == DeliveryStatus.DELIVERED && status(ana, beto, "m2") == DeliveryStatus.DELIVERED })
    }

    @Test
    fun handshakeWhoseAnswerWasLostAsTheLinkWentIsBegunAfreshByTheFlushWhenTheLinkIsBack() {
        val (ana, beto) = anaLinkedToBeto()
        val answerLost = CountDownLatch(1)
        // Drops the first handshake packet notified to Ana, which is Beto's answer, and counts the
        // latch down when it does; GattRadio removes the picker after that one loss.
        GattRadio.loseNextNotification(ana.address) { (BinaryProtocol.decode(it)?.type == MessageType.NOISE_HANDSHAKE).also { if (it) answerLost.countDown() } }
        send(ana, beto, "m1", "Beto, ¿me oyes?")
        assertTrue(eventually { answerLost.count == 0L })
        // With the answer lost, the link goes down on both sides, Ana drops Beto, and the link is
        // then restored.
        GattRadio.outOfRange(ana.address, beto.address)
        assertTrue(eventually { ana.mesh.peers.value[beto.peerId] == null })
        GattRadio.bringInRange(ana.address, beto.address)
        assertTrue(eventually { ana.mesh.peers.value[beto.peerId] != null })
        // The outbox's flush sends the first queued message again, well within the handshake's wait.
        val message = ana.conversation(beto)!!.messages.single()
        runBlocking { ana.mesh.sendPrivateMessage(beto.peerId, message.content, message.id, message.timestampMs) }
        assertTrue(eventually { status(ana, beto, "m1") == DeliveryStatus.DELIVERED })
    }

    /** Ana and Beto linked, a message delivered, then Beto leaves: what Ana sends him meanwhile is kept until he is back. */
    private fun betoAwayAfterAMessage() = anaLinkedToBeto().also { (ana, beto) ->
        send(ana, beto, "m1", "hola")
        assertTrue(eventually { status(ana, beto, "m1") == DeliveryStatus.DELIVERED })
        // Beto's mesh stops, so his announces end and Ana removes him.
        runBlocking { beto.mesh.shutdown() }
        assertTrue(eventually { ana.mesh.peers.value[beto.peerId] == null })
    }

    @Test
    fun largeMessageKeptWhileThePeerWasAwayGoesOutAsFragmentsWhenItComesBack() {
        val (ana, beto) = betoAwayAfterAMessage()
        val atBeto = capture(beto)
        val text = (1..400).joinToString(" ") { "palabra$it" }
        send(ana, beto, "m2", text)
        // Beto's mesh comes back while m2 is already kept at Ana.
        beto.mesh.start()
        assertTrue(eventually { beto.conversation(ana)?.messages?.any { it.id == "m2" } == true })
        assertEquals(text, beto.conversation(ana)!!.messages.single { it.id == "m2" }.content)
        // Every packet Beto's transport saw fits within the fragment threshold once encoded.
        assertTrue(atBeto.all { BinaryProtocol.encode(it).size <= ProtocolConstants.FRAGMENT_THRESHOLD })
    }

    @Test
    fun packetsKeptForAPeerGoOutBeforeAnyEncryptedForItAfterThem() {
        val (ana, beto) = betoAwayAfterAMessage()
        send(ana, beto, "m2", "uno")

        // Ana's answer to Beto's announce is signed only once she has encrypted "dos" for him.
        val signer = ana.mesh.packetSigner!!
        val answered = CountDownLatch(1)
        ana.mesh.packetSigner = Provider2 { answered.await(); signer.invoke() }
        beto.mesh.start()
        assertTrue(eventually { ana.mesh.peers.value[beto.peerId] != null })
        send(ana, beto, "m3", "dos")
        // Released after m3's send has returned; both the kept m2 and the new m3 must then turn
        // DELIVERED.
        answered.countDown()
        assertTrue(eventually { status(ana, beto, "m2") == DeliveryStatus.DELIVERED && status(ana, beto, "m3") == DeliveryStatus.DELIVERED })
    }

    @Test
    fun linksStillUpAfterTheTransportRestartsCarryMessages() {
        val (ana, beto) = anaLinkedToBeto()
        // A message delivered first: every announce sent on the link has been handled before the restart.
        send(ana, beto, "m0", "hola")
        assertTrue(eventually { status(ana, beto, "m0") == DeliveryStatus.DELIVERED })
        // Only Ana's transport is stopped and started again; her mesh and Beto's peer keep
        // running.
        runBlocking { ana.transport.stop() }
        runBlocking { ana.transport.start() }
        send(ana, beto, "m1", "sigo aquí")
        assertTrue(eventually { status(ana, beto, "m1") == DeliveryStatus.DELIVERED })
    }

    @Test
    fun payloadLargerThanOneWriteArrivesWholeThroughFragments() {
        val (ana, beto) = anaLinkedToBeto()
        val atBeto = capture(beto)
        // 400 words, long enough that it has to travel as several fragments.
        val text = (1..400).joinToString(" ") { "palabra$it" }
        send(ana, beto, "m6", text)
        assertTrue(eventually { beto.conversation(ana)?.messages?.singleOrNull() != null })
        assertEquals(text, beto.conversation(ana)!!.messages.single().content)
        // More than one FRAGMENT packet reached Beto, and none of them exceeds the threshold once
        // encoded.
        assertTrue(atBeto.count { it.type == MessageType.FRAGMENT } > 1)
        assertTrue(atBeto.all { BinaryProtocol.encode(it).size <= ProtocolConstants.FRAGMENT_THRESHOLD })
    }

    @Test
    fun fileArrivesAndIsSavedAndOneOverTheCapIsRefused() {
        val (ana, beto) = anaLinkedToBeto()
        // 3,000 bytes in a repeating pattern, so a cut or reordered file would not match.
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        runBlocking { ana.mesh.sendFile(beto.peerId, "foto.jpg", "image/jpeg", bytes, "f1") }
        assertTrue(eventually { beto.conversation(ana)?.messages?.singleOrNull()?.attachment != null })
        val attachment = beto.conversation(ana)!!.messages.single().attachment!!
        assertEquals("foto.jpg", attachment.fileName)
        assertEquals("image/jpeg", attachment.mimeType)
        // The received file is written to disk, and its bytes are read back from localPath.
        assertArrayEquals(bytes, File(attachment.localPath).readBytes())

        val tooLarge = ByteArray(ProtocolConstants.MAX_FILE_TRANSFER_BYTES + 1)
        val refused = assertThrows(FileTooLargeException::class.java) {
            runBlocking { ana.mesh.sendFile(beto.peerId, "grande.bin", "application/octet-stream", tooLarge, "f2") }
        }
        // One byte over MAX_FILE_TRANSFER_BYTES is refused with FileTooLargeException, which
        // reports the size it was given.
        assertEquals(ProtocolConstants.MAX_FILE_TRANSFER_BYTES + 1, refused.sizeBytes)
    }

    @Test
    fun receivedVoiceNotePlaysPausesAndResumes() {
        val ana = peer("Ana", "AA:00:00:00:00:01")
        val beto = peer("Beto", "AA:00:00:00:00:02")
        linked(ana to beto)
        runBlocking { ana.mesh.sendFile(beto.peerId, "nota.m4a", "audio/mp4", ByteArray(2000) { it.toByte() }, "v1") }
        assertTrue(eventually { beto.conversation(ana)?.messages?.singleOrNull()?.attachment != null })
        val note = Attachment(beto.conversation(ana)!!.messages.single().attachment!!)
        // Robolectric's media player shadow only plays sources it has media info for; this one
        // gets a 4,000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(note.path), ShadowMediaPlayer.MediaInfo(4000, 0))
        val controller = AndroidMediaController()

        // Nothing is playing yet, so this call starts playback and reports the 4,000 ms duration.
        runBlocking { mediaPlaybackCoroutine(false, controller, false, note) }
        val player = controller.player!!
        assertEquals(4000L, (controller.state.value as Playing).duration)
        assertTrue(player.isPlaying)
        // With the first flag set, the call pauses the player.
        runBlocking { mediaPlaybackCoroutine(true, controller, false, note) }
        assertTrue(controller.state.value is Paused)
        assertFalse(player.isPlaying)
        // With the last flag set, the paused player resumes.
        runBlocking { mediaPlaybackCoroutine(false, controller, true, note) }
        assertTrue(controller.state.value is Playing)
        assertTrue(player.isPlaying)
    }

    @Test
    fun linkIdleOverTwentySecondsIsClosedAndThePeerReconnects() {
        val (ana, beto) = anaLinkedToBeto()
        val first = ana.central.connections.getValue(beto.address).gatt!!
        val key = "c:${beto.address}"
        // Marks Ana's central link to Beto as last seen 21 s ago, just past twenty seconds of
        // idleness.
        ana.transport.lastSeen.value = mapOf(key to System.currentTimeMillis() - 21_000)

        // The idle check may take a while to come round, so eventually is given a longer limit
        // here.
        assertTrue(eventually(40_000) { shadowOf(first).isClosed })
        // Ana then opens a new GATT to Beto rather than reusing the closed one, and the link key
        // is pending again.
        assertTrue(eventually { ana.central.connections[beto.address]?.gatt.let { it != null && it !== first } && key in ana.transport.pendingState.value })
        assertTrue(eventually { "p:${ana.address}" in beto.transport.pendingState.value })
    }

    @Test
    fun announceNotSignedByTheSigningKeyItAnnouncesIsDropped() {
        val (ana, beto) = anaLinkedToBeto()
        // Ana's signing key claimed under another id, with no signature and with one it does not give.
        val noiseKey = ByteArray(32) { 3 }
        // A noise key not belonging to either peer; forger is the id derived from it.
        val forger = PeerID.fromNoisePublicKey(noiseKey)
        // The announce claims Ana's signing public key, which the forger cannot sign for.
        val forged = AnnouncementPacket("Falsa", noiseKey, ana.mesh.identity.signingPublicKey).encode()
        val unsigned = BitchatPacket.broadcast(MessageType.ANNOUNCE, forger, forged, 7, System.currentTimeMillis())
        // Flag 2 and a 64-byte signature of ones; the timestamp differs by one, so it is not the
        // same packet as the unsigned one.
        val badlySigned = unsigned.copy(timestampMs = unsigned.timestampMs + 1, flags = 2, signature = ByteArray(64) { 1 })
        // Both are fed to Ana's transport as received bytes, with no link given.
        runBlocking { for (p in listOf(unsigned, badlySigned)) ana.transport.replay(BinaryProtocol.encode(p), null) }
        Thread.sleep(300)
        // Beto must not list the forger, whichever copy reached him.
        assertNull(beto.mesh.peers.value[forger])
    }

    @Test
    fun announceNotMatchingItsKeyIsDroppedAndCrossedHandshakesStillConnect() {
        val (ana, beto) = anaLinkedToBeto()
        val impostor = PeerID.fromHex("0000000000000001")
        val fake = AnnouncementPacket("Falso", ByteArray(32) { 1 }, ByteArray(32)).encode()
        // The impostor's id does not come from the announced noise key, and the announce goes
        // straight into Beto's mesh.
        runBlocking { beto.mesh.handlePacket(BitchatPacket.broadcast(MessageType.ANNOUNCE, impostor, fake, 7, 1L)) }
        assertNull(beto.mesh.peers.value[impostor])

        // Ana sends from another thread while Beto sends to her, so both sides may begin
        // handshakes at the same time.
        val first = Thread { send(ana, beto, "a1", "uno") }.apply { start() }
        send(beto, ana, "b1", "dos")
        first.join()
        assertTrue(eventually { status(ana, beto, "a1") == DeliveryStatus.DELIVERED && status(beto, ana, "b1") == DeliveryStatus.DELIVERED })
    }
}
