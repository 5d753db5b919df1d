package unnamed.relayserver

import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.CryptoProviders
import unnamed.DigestAlgorithms
import unnamed.Ed25519Util
import unnamed.FrameCodec
import unnamed.FrameType
import java.security.SecureRandom

/**
 * Stands in for the internet relay server that RelayClient talks to, which can't be had here: a
 * ktor CIO WebSocket server speaking the client's frames (FrameCodec). Each connection gets a HELLO
 * with a fresh nonce; a REGISTER whose fingerprint matches its key and whose signature over the
 * nonce verifies is registered under that fingerprint and answered with REGISTERED and the messages
 * waiting for it. A SEND waits for its recipient and goes to it as a DELIVER once it is registered;
 * the recipient's ACK drops it. The waiting messages outlive stop() and start(), as a restarted
 * relay keeps its queue.
 */
class RelayServer(private val host: String, private val path: String) {
    private class Waiting(val src: ByteArray, val msgId: ByteArray, val timestamp: Long, val payload: ByteArray)

    private val lock = Mutex()
    private val sessions = HashMap<String, WebSocketSession>()
    private val queues = HashMap<String, MutableList<Waiting>>()
    private var server: EmbeddedServer<*, *>? = null

    /** Listens on [port] (0 takes a free one) and returns the port bound. */
    fun start(port: Int = 0): Int {
        val started = embeddedServer(CIO, port = port, host = host) {
            install(WebSockets)
            routing { webSocket(path) { serve(this) } }
        }.start(wait = false)
        server = started
        return runBlocking { started.engine.resolvedConnectors().first().port }
    }

    /** Stops listening and drops every connection; waiting messages stay. */
    fun stop() {
        server?.stop(0, 1_000)
        server = null
        runBlocking { lock.withLock { sessions.clear() } }
    }

    /** Whether a connection is registered under [fingerprint]. */
    fun registered(fingerprint: ByteArray): Boolean = runBlocking { lock.withLock { fingerprint.toHexString() in sessions } }

    /** How many messages wait for [fingerprint]'s acknowledgement. */
    fun waiting(fingerprint: ByteArray): Int = runBlocking { lock.withLock { queues[fingerprint.toHexString()]?.size ?: 0 } }

    private suspend fun serve(session: WebSocketSession) {
        val nonce = ByteArray(FrameCodec.NONCE_SIZE).also { SecureRandom().nextBytes(it) }
        session.sendFrame(FrameType.HELLO, FrameCodec.encodeHello(1, nonce))
        val register = session.nextFrame()?.takeIf { it.type == FrameType.REGISTER }?.let { FrameCodec.parseRegister(it.body) }
        if (register == null) {
            session.sendFrame(FrameType.ERROR, FrameCodec.encodeError(1, "bad_frame"))
            return
        }
        val signed = FrameCodec.helloBody(nonce, register.fingerprint, register.timestamp)
        if (!fingerprintOf(register.publicKey).contentEquals(register.fingerprint) ||
            !Ed25519Util.verify(signed, register.signature, register.publicKey)
        ) {
            session.sendFrame(FrameType.ERROR, FrameCodec.encodeError(2, "bad_signature"))
            return
        }
        val self = register.fingerprint.toHexString()
        lock.withLock {
            sessions[self] = session
            val queued = queues[self].orEmpty()
            session.sendFrame(FrameType.REGISTERED, FrameCodec.encodeRegistered(queued.size))
            queued.forEach { session.sendFrame(FrameType.DELIVER, it.deliver()) }
        }
        try {
            while (true) {
                val frame = session.nextFrame() ?: break
                when (frame.type) {
                    FrameType.SEND -> {
                        val send = FrameCodec.parseSend(frame.body)
                        if (send == null) {
                            session.sendFrame(FrameType.ERROR, FrameCodec.encodeError(1, "bad_frame"))
                            continue
                        }
                        val message = Waiting(register.fingerprint, send.msgId, System.currentTimeMillis(), send.payload)
                        val dst = send.dst.toHexString()
                        lock.withLock {
                            queues.getOrPut(dst) { mutableListOf() }.add(message)
                            sessions[dst]?.let { runCatching { it.sendFrame(FrameType.DELIVER, message.deliver()) } }
                        }
                    }
                    FrameType.ACK -> lock.withLock { queues[self]?.removeAll { it.msgId.contentEquals(frame.body) } }
                    FrameType.PING -> session.sendFrame(FrameType.PONG, ByteArray(0))
                    FrameType.PONG -> {}
                    else -> session.sendFrame(FrameType.ERROR, FrameCodec.encodeError(1, "bad_frame"))
                }
            }
        } finally {
            withContext(NonCancellable) { lock.withLock { if (sessions[self] === session) sessions.remove(self) } }
        }
    }

    private fun Waiting.deliver() = FrameCodec.encodeDeliver(src, msgId, timestamp, payload)

    private suspend fun WebSocketSession.sendFrame(type: Byte, body: ByteArray) {
        send(Frame.Binary(true, FrameCodec.build(type, body)))
    }

    private suspend fun WebSocketSession.nextFrame(): FrameCodec.Parsed? {
        for (frame in incoming) {
            if (frame is Frame.Binary) return FrameCodec.parse(frame.data) ?: continue
        }
        return null
    }

    private fun fingerprintOf(publicKey: ByteArray) =
        CryptoProviders.default.hasher(DigestAlgorithms.FINGERPRINT).hash(publicKey).copyOf(FrameCodec.FINGERPRINT_SIZE)
}
