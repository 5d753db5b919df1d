package unnamed

import android.util.Log
import com.dorlaza.meshchat.protocol.BinaryProtocol
import com.dorlaza.meshchat.protocol.BitchatPacket
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.http.encodedPath
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.close
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class RelayClient(
    private val config: RelayConfig,
    private val httpClient: HttpClient,
    private val connectivity: ContactIdentity,
    /** Live secret signing key bytes. */
    private val identityProvider: () -> ByteArray?,
    /** Live public key bytes — REGISTER body embeds this. */
    private val publicKeyProvider: () -> ByteArray?,

    private val sessionScope: AppScope,
) {
    private val status: MutableStateFlow<RelayStatus> = MutableStateFlow(RelayStatus.Disconnected)
    val statusFlow: StateFlow<RelayStatus> = status.asStateFlow()

    /** [statusFlow] as the conversation screen's send reads it. */
    @JvmField val recipientRouter = ReadOnlyStateFlow(statusFlow)

    /**
     * Holds up to 256 undelivered messages. tryEmit in readerLoop never suspends, so when this
     * buffer is full the message is dropped. With no collector at all, the message is also
     * discarded.
     */
    private val _incoming: MutableSharedFlow<DeliveredMessage> = MutableSharedFlow(extraBufferCapacity = 256)

    /** Inbound messages from the relay. */
    val incoming: SharedFlow<DeliveredMessage> = _incoming.asSharedFlow()

    /** [statusFlow] under the name RelayTransportAdapter reads. */
    val connectionState: StateFlow<RelayStatus> get() = statusFlow

    /** [incoming] payloads decoded as mesh packets, for RelayTransportAdapter; undecodable ones are dropped. */
    val incomingPackets: Flow<BitchatPacket> = incoming.mapNotNull { BinaryProtocol.decode(it.payload) }

    /** Outbound queue. */
    private val outbox: Channel<ByteArray> = Channel(capacity = 64)

    private var job: Job? = null
    private var running: Boolean = false
    private var session: WebSocketSession? = null

    // ======================================================================
    // Public control
    // ======================================================================

    fun start() {
        // A repeated start() while running is ignored, so only one reconnect loop is launched per
        // start.
        if (running) return
        running = true
        Log.i(LOG_TAG, "start")
        job = sessionScope.launch { reconnectLoop() }
        // Once the loop ends (stopped or cancelled) the client is no longer connected.
        // A loop that ends after a later start leaves that start's status.
        job?.let { loop -> loop.invokeOnCompletion { if (job === loop) status.value = RelayStatus.Disconnected } }
    }

    fun stop() {
        if (!running) return
        running = false
        Log.i(LOG_TAG, "stop")
        // Closing the socket ends readerLoop. The reconnect loop then sees running == false and
        // exits.
        // Cancelling the loop also ends a connect still opening its socket, so a later start runs
        // the only loop.
        job?.cancel()
        sessionScope.launch { closeSession("stop") }
    }

    /**
     * Queue a SEND frame. Returns false when not connected or when queueing fails.
     *
     * @param fingerprint 16-byte recipient fingerprint
     * @param msgId 16-byte message id
     * @param payload encoded message blob
     */
    suspend fun sendMessage(fingerprint: ByteArray, msgId: ByteArray, payload: ByteArray): Boolean {
        require(fingerprint.size == 16) { "fingerprint must be 16 bytes" }
        require(msgId.size == 16) { "msgId must be 16 bytes" }
        // Connection state is checked only when queueing. A queued frame is sent whenever a writer
        // next drains outbox.
        if (status.value !is RelayStatus.Connected) return false
        require(fingerprint.size == 16 && msgId.size == 16)
        // Build SEND frame body = fingerprint(16) || msg_id(16) || payload(N)
        val body = ByteArray(16 + 16 + payload.size)
        System.arraycopy(fingerprint, 0, body, 0, 16)
        System.arraycopy(msgId, 0, body, 16, 16)
        System.arraycopy(payload, 0, body, 32, payload.size)
        val frame = FrameCodec.build(FrameType.SEND, body)
        return runCatching {
            outbox.send(frame)
            true
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            false
        }
    }

    /** Queue an ACK frame for a delivered message; does nothing when not connected. */
    suspend fun sendAck(msgId: ByteArray) {
        if (status.value !is RelayStatus.Connected) return
        require(msgId.size == 16)
        val frame = FrameCodec.build(FrameType.ACK, msgId.copyOf())
        runCatching { outbox.send(frame) }.onFailure { if (it is CancellationException) throw it }
    }

    // ======================================================================
    // Reconnect / lifecycle
    // ======================================================================

    private suspend fun reconnectLoop() {
        var backoff = 1_000L
        while (sessionScope.isActive && running) {
            if (!connectivity.online.value) {
                status.value = RelayStatus.WaitingForNetwork
                // Suspends until connectivity reports online. stop() may have run meanwhile, hence
                // the check that follows.
                connectivity.online.first { it }
                if (!running) return
            }
            status.value = RelayStatus.Connecting
            val ok = runCatching { connect() }.getOrElse { e ->
                if (e is CancellationException) throw e
                Log.w(LOG_TAG, "session error: ${e.message}")
                false
            }
            // A loop that stop() cancelled ends here, also when a later start() set running again.
            currentCoroutineContext().ensureActive()
            if (!running) break
            if (ok) {
                // A session that opened and then closed counts as success, so reconnecting starts
                // again right away with the shortest delay.
                backoff = 1_000L
            } else {
                if (status.value !is RelayStatus.Failed) status.value = RelayStatus.Failed("disconnected")
                delay(backoff)
                // Doubles after each failure, capped at 30 s. The waits run 1, 2, 4, 8, 16, then
                // 30 s, with 30 s for every later failure.
                backoff = (backoff shl 1).coerceAtMost(30_000L)
            }
        }
    }

    /**
     * Full session: handshake + reader/writer loops. Returns true iff opened
     * cleanly and ran until the socket closes; false if setup failed.
     */
    private suspend fun connect(): Boolean {
        // Keys are read on every attempt, so a changed identity takes effect on the next
        // reconnect.
        val identity = identityProvider() ?: run {
            status.value = RelayStatus.Failed("no_identity")
            return false
        }
        val pk = publicKeyProvider() ?: run {
            status.value = RelayStatus.Failed("no_identity")
            return false
        }
        // Own fingerprint: first 16 bytes of the public key digest.
        val fingerprint = CryptoProviders.default.hasher(DigestAlgorithms.FINGERPRINT).hash(pk).copyOf(16)

        // Opened to the end even when stop() cancels meanwhile, so that the finally below closes it.
        val sess = withContext(NonCancellable) { httpClient.webSocketSession {
            url {
                host = config.relayHost
                port = config.relayPort
                encodedPath = config.path
            }
        } }
        session = sess
        try {
            // A stop() while the socket opened ends this connect here.
            currentCoroutineContext().ensureActive()
            status.value = RelayStatus.Handshaking

            // 1. HELLO received from server.
            val helloBytes = withTimeoutOrNull(15_000L) { sess.helloFrame() }
            if (helloBytes == null) {
                status.value = RelayStatus.Failed("hello_timeout")
                return false
            }
            val frame = FrameCodec.parse(helloBytes) ?: return false
            if (frame.type != FrameType.HELLO) {
                Log.w(LOG_TAG, "expected HELLO, got ${frame.type}")
                return false
            }
            val hello = FrameCodec.parseHello(frame.body) ?: return false
            // Only relay protocol version 1 is supported.
            if (hello.version.toInt() != 1) {
                Log.w(LOG_TAG, "unsupported relay version ${hello.version}")
                return false
            }

            // 2. Sign the HELLO bytes and send REGISTER.
            val ts = System.currentTimeMillis()
            val helloBytesSigned =
                FrameCodec.helloBody(hello.nonce, fingerprint, ts)
            val signature = Ed25519Util.sign(helloBytesSigned, identity)
            val regBody = FrameCodec.registerBody(pk, fingerprint, ts, signature)
            val regFrame = FrameCodec.build(FrameType.REGISTER, regBody)
            sess.send(Frame.Binary(true, regFrame))

            // 3. Wait for the server's answer to REGISTER.
            val replyBytes = withTimeoutOrNull(10_000L) { sess.helloFrame() }
            if (replyBytes == null) {
                status.value = RelayStatus.Failed("register_timeout")
                return false
            }
            val reply = FrameCodec.parse(replyBytes) ?: return false
            return when (reply.type) {
                // Registration accepted; body carries the pending message count.
                3.toByte() -> {
                    val registered = FrameCodec.parseRegistered(reply.body) ?: return false
                    val pending = registered.pending
                    status.value = RelayStatus.Connected(pending)
                    Log.i(LOG_TAG, "connected, pending=$pending")
                    // Writer runs alongside; the reader ends the session when the socket closes.
                    val writerJob = sessionScope.launch { writerLoop(sess) }
                    try {
                        readerLoop(sess)
                    } finally {
                        writerJob.cancel()
                    }
                    true
                }
                FrameType.ERROR -> {
                    val err = FrameCodec.parseError(reply.body)
                    // If the error body fails to parse, both parts read "null".
                    status.value = RelayStatus.Failed("register_${err?.code}_${err?.message}")
                    false
                }
                else -> {
                    status.value = RelayStatus.Failed("unexpected_frame_${reply.type.toInt()}")
                    false
                }
            }
        } finally {
            // Cleared first so that a later stop() finds no session to close twice.
            session = null
            runCatching { sess.close(CloseReason(CloseReason.Codes.NORMAL, "client done")) }
        }
    }

    /**
     * Wait for a single BINARY frame from the relay and return its bytes.
     * Ignores TEXT frames (shouldn't happen on a binary protocol).
     */
    private suspend fun WebSocketSession.helloFrame(): ByteArray? {
        while (true) {
            val frame = incoming.receiveCatching().getOrNull() ?: return null
            // Copied so the returned bytes do not share the frame's buffer.
            if (frame is Frame.Binary) return frame.data.copyOf()
        }
    }

    suspend fun closeSession(reason: String) {
        val sess = session ?: return
        try {
            sess.close(CloseReason(CloseReason.Codes.NORMAL, reason))
        } catch (_: Throwable) {}
    }

    // ======================================================================
    // Reader / writer
    // ======================================================================

    /** Read frames from the socket and forward deliveries to [incoming]. */
    suspend fun readerLoop(sess: WebSocketSession) {
        for (frame: Frame in sess.incoming) {
            if (frame !is Frame.Binary) {
                Log.w(LOG_TAG, "readerLoop: non-binary frame received (${frame::class.simpleName})")
                continue
            }
            val raw = frame.data.copyOf()
            val parsed = FrameCodec.parse(raw)
            if (parsed == null) {
                Log.w(LOG_TAG, "readerLoop: frame decode failed (${raw.size}B head=${raw.take(8).toByteArray().toHexString()})")
                continue
            }
            val (type, body) = parsed
            Log.i(LOG_TAG, "readerLoop frame type=0x${type.toInt().and(0xFF).toString(16).padStart(2, '0')} bodyLen=${body.size}")
            when (type) {
                FrameType.DELIVER -> {
                    val msg = FrameCodec.parseDeliver(body)
                    if (msg == null) {
                        Log.w(LOG_TAG, "DELIVER parse failed (bodyLen=${body.size})")
                    } else {
                        Log.i(LOG_TAG, "DELIVER src=${msg.src.toHexString().take(16)}\u2026 msg_id=${msg.msgId.toHexString().take(16)}\u2026 payload=${msg.payload.size}B")
                        _incoming.tryEmit(DeliveredMessage(msg.src, msg.msgId, msg.timestamp, msg.payload))
                    }
                }
                FrameType.ERROR -> {
                    val err = FrameCodec.parseError(body)
                    Log.w(LOG_TAG, "server error: ${err?.code} ${err?.message}")
                    // Only code 6 pauses the reader; other errors are just logged.
                    if (err != null && err.code == 6) {
                        // Pause before reading on after server error 6.
                        delay(2_000L)
                    }
                }
                FrameType.PONG -> {
                    // Keepalive reply; nothing to do.
                }
                FrameType.PING -> {
                    try {
                        // The PONG goes straight to the socket without passing through outbox. A
                        // failed send is ignored, and reading continues.
                        sess.send(Frame.Binary(true, FrameCodec.build(FrameType.PONG, byteArrayOf())))
                    } catch (_: Throwable) {}
                }
                else -> {
                    Log.w(LOG_TAG, "unexpected frame type ${type.toInt()}")
                }
            }
        }
        Log.i(LOG_TAG, "readerLoop: sess.incoming closed")
    }

    /** Pull from [outbox] and send to the socket. */
    private suspend fun writerLoop(sess: WebSocketSession) {
        while (sessionScope.isActive) {
            val data = outbox.receive()
            // The first byte is read as the frame type, so a frame with no bytes has no type and
            // is skipped.
            if (data.isEmpty()) continue
            val type = data[0]
            // Only frame types in ALLOWED_FRAME_TYPES are written to the socket.
            if (type !in ALLOWED_FRAME_TYPES) {
                Log.w(
                    LOG_TAG,
                    "writer blocked disallowed frame type=${type.toInt()} (only REGISTER|SEND|ACK|PONG)"
                )
                continue
            }
            sess.send(Frame.Binary(true, data))
        }
    }

    private companion object {
        const val LOG_TAG = "RelayClient"

        /**
         * Allowed outbound frame types. Anything else from `outbox` is dropped
         * with a warning.
         */
        val ALLOWED_FRAME_TYPES = setOf(
            FrameType.REGISTER,
            FrameType.SEND,
            FrameType.ACK,
            FrameType.PONG
        )
    }
}
