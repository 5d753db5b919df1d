package unnamed

import com.dorlaza.meshchat.data.db.AppDatabase
import com.dorlaza.meshchat.protocol.BinaryProtocol
import com.dorlaza.meshchat.protocol.BitchatPacket
import com.dorlaza.meshchat.protocol.MessageType
import com.dorlaza.meshchat.protocol.packets.AnnouncementPacket
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mesh engine's counts written to the mesh_stats table of a real database and read through its DAO. */
@RunWith(RobolectricTestRunner::class)
class MeshStatsTest {
    private val db = RuntimeEnvironment.getApplication().let { AppHolder.context = it; ProviderFactory(7).invoke() as AppDatabase }
    private val dao = db.meshStatsDao()
    private val scope = AppScope(SupervisorJob() + Dispatchers.Default)
    private val repository = MeshStatsRepository(dao, scope)

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    /** Waits for every write launched so far, then reads the row. */
    private fun stats() = runBlocking {
        scope.coroutineContext[Job]!!.children.forEach { it.join() }
        dao.stats()!!
    }

    private fun identity() = PeerIdentity(ByteArray(32) { (it + 1).toByte() }, ByteArray(32) { (it + 2).toByte() })

    /** A transport with one link up that keeps what the engine sends. */
    private class OneLink : PeerCacheApi {
        override val eventStream = MutableSharedFlow<BleEvent>()
        override suspend fun replay(payload: ByteArray, exclude: String?) {}
        override suspend fun dispatchWrite(peer: String, payload: ByteArray) = true
        override fun pendingState() = MutableStateFlow(setOf("c:1"))
    }

    @Test
    fun whatTheEngineHearsRelaysAndSendsIsCounted() {
        val me = PeerIdentity(ByteArray(32) { 9 }, ByteArray(32) { 8 })
        val clock = Provider { 1000L }
        val mesh = MeshService(
            OneLink(), RecentKeyCache(), NoiseHandshakeManager { KeyPair(me.noisePrivateKey, me.noisePublicKey()) },
            // A scope of its own: its event follower never ends, and stats() waits for the writes alone.
            PeerMessageCache(clock), AppScope(SupervisorJob() + Dispatchers.Default), me.peerId(), { "yo" }, me.noisePublicKey(), ByteArray(32),
            File(RuntimeEnvironment.getApplication().filesDir, "stats"), clock,
        )
        mesh.counters = MeshStatsCounters(repository)
        val other = identity()
        val announce = AnnouncementPacket("Ana", other.noisePublicKey(), ProtocolConstants.toPublicKey(other.signingPrivateKey)).encode()
        val heard = BinaryProtocol.encode(signed(BitchatPacket.broadcast(MessageType.ANNOUNCE, other.peerId(), announce, 3, 500L), other.signingPrivateKey))
        // The same packet heard twice is received twice but handled and relayed once; the new
        // peer is answered with our announce.
        runBlocking {
            mesh.handleIncoming(Event("c:1", heard))
            mesh.handleIncoming(Event("c:1", heard))
        }
        val stats = stats()
        assertEquals(listOf(2L, 2L * heard.size, 1L, 1L, 1L, 0L), with(stats) {
            listOf(packetsReceived, bytesReceived, packetsRelayed, peersSeenLifetime, packetsSent, messagesDecrypted)
        })
        assertEquals(heard.size.toLong(), stats.bytesRelayed)
        assertTrue(stats.bytesSent > 0)
    }

    @Test
    fun aNewSessionKeepsTheLifetimeCountsAndMovesOnlyItsStart() {
        MeshStatsCounters(repository).decrypted()
        val first = stats()
        Thread.sleep(5)
        MeshStatsCounters(repository).peerSeen()
        val second = stats()
        assertEquals(1L to 1L, second.messagesDecrypted to second.peersSeenLifetime)
        assertTrue(second.sessionStartedAtMs > first.sessionStartedAtMs)
    }
}
