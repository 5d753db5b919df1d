package unnamed

import android.util.Log
import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.mesh.FileTooLargeException
import com.dorlaza.meshchat.mesh.IncomingChatMessage
import com.dorlaza.meshchat.mesh.ReceivedAttachment
import com.dorlaza.meshchat.protocol.BinaryProtocol
import com.dorlaza.meshchat.protocol.BitchatPacket
import com.dorlaza.meshchat.protocol.MessageType
import com.dorlaza.meshchat.protocol.PacketFlags
import com.dorlaza.meshchat.protocol.ProtocolConstants
import com.dorlaza.meshchat.protocol.packets.AnnouncementPacket
import com.dorlaza.meshchat.protocol.packets.BitchatFilePacket
import com.dorlaza.meshchat.protocol.packets.FragmentPayload
import com.dorlaza.meshchat.protocol.packets.PrivateMessagePacket
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The mesh engine. It takes packets from [transport], drops duplicates, lowers the TTL and relays
 * what is not for us alone, answers announces, runs Noise XX handshakes, decrypts private messages
 * and files into [incomingMessages], sends and applies delivery and read receipts
 * ([statusUpdates]), splits packets larger than [ProtocolConstants.FRAGMENT_THRESHOLD] into
 * fragments and keeps packets for peers out of reach in [recipientRouter] until they announce.
 */
class MeshService(
    val transport: PeerCacheApi,
    val recentKeys: RecentKeyCache,
    @JvmField val noiseSessions: NoiseHandshakeManager,
    val recipientRouter: PeerMessageCache,
    val scope: AppScope,
    localPeerId: PeerID,
    private val nickname: Provider2,
    noiseStaticPublicKey: ByteArray,
    signingPublicKey: ByteArray,
    private val filesDir: File,
    private val clock: Provider,
) {
    /** Private messages and files that arrived for us, decrypted. */
    val incomingMessages = MutableSharedFlow<IncomingChatMessage>(extraBufferCapacity = 64)

    /** Delivery and read receipts for our messages. */
    val statusUpdates = MutableSharedFlow<StatusUpdate>(extraBufferCapacity = 64)

    /** Peers whose announce we heard, while the link we last heard them on is up. */
    val peers = MutableStateFlow<Map<PeerID, ContactEntry>>(emptyMap())

    /** The link each peer was last heard on. */
    private val heardOn = ConcurrentHashMap<PeerID, String>()

    /** Noise payloads waiting, per peer, for the handshake with it to finish. */
    @JvmField val pendingNoise = ConcurrentHashMap<PeerID, MutableList<ByteArray>>()

    private val fragments = HashMap<String, PartialPacket>()
    private val lock = Mutex()

    /** Our id and keys, as announced; a reset of the identity installs new ones, which are announced. */
    @Volatile
    var identity = LocalIdentity(localPeerId, noiseStaticPublicKey, signingPublicKey)
        set(value) {
            field = value
            scope.launch { sendAnnounce() }
        }

    /** Gives our Ed25519 private key, which signs each announce; without one announces go out unsigned. */
    var packetSigner: Provider2? = null

    /** The nickname as it changes; while the service runs, each change is announced. */
    var nicknames: Flow<*>? = null

    val localPeerId: PeerID get() = identity.peerId

    /**
     * The peer catalog that decides on each verified announce (new, refresh or rejected keys);
     * without one every verified announce is taken.
     */
    var catalog: AnnounceCatalog? = null

    /** The peer catalog's entries, as the screens read them: `peerState.holder.flow`. */
    @JvmField var peerState = PeerStateRef(FlowRef(MutableStateFlow(emptyMap<PeerID, PeerSession>())))

    /** Where fragments are put back together; without one this service keeps its own table. */
    var fragmentAssembler: FragmentAssembler? = null

    /** Where the engine counts its traffic, decrypted messages and peers met; without one nothing is counted. */
    var counters: Counters? = null

    private val followers = mutableListOf<kotlinx.coroutines.Job>()

    // Every event of the transport is handled for as long as the app runs: while the mesh is off
    // its Bluetooth side is stopped, and only the relay's come.
    init {
        scope.launch { transport.eventStream.collect(DispatchCollector(this@MeshService, 6)) }
    }

    /**
     * Follows the links: every link that comes up gets our announce, and the peers last heard on a
     * link that went are no longer listed, nor is a handshake with them waited on.
     */
    fun start() {
        followers += scope.launch {
            var known = emptySet<String>()
            transport.pendingState().collect { links ->
                if ((links - known).isNotEmpty()) sendAnnounce()
                known = links
                peers.update { all -> all.filterKeys { heardOn[it]?.let(links::contains) ?: true } }
                handshakeBegun.keys.removeAll { heardOn[it]?.let(links::contains) == false }
            }
        }
        nicknames?.let { followers += scope.launch { it.drop(1).collect { sendAnnounce() } } }
    }

    /**
     * Tells the peers in reach that we leave, then stops following the links and the nickname; the
     * peers last heard on a Bluetooth link are no longer listed, as their links going would do.
     */
    suspend fun shutdown() {
        runCatching { sendLeave() }
        followers.forEach { it.cancel() }
        followers.clear()
        peers.update { all -> all.filterKeys { heardOn[it]?.let { link -> link == RELAY_LINK } ?: true } }
    }

    /** Broadcasts that we leave the mesh; peers drop us from their mesh's peers (their catalog keeps us). */
    suspend fun sendLeave() =
        send(BitchatPacket.broadcast(MessageType.LEAVE, localPeerId, ByteArray(0), ProtocolConstants.DEFAULT_TTL, clock()))

    /** Bytes that arrived on a link: decoded and handled; anything else is ignored. */
    suspend fun handleIncoming(event: IncomingEvent) {
        if (event !is Event) return
        val packet = BinaryProtocol.decode(event.role) ?: return
        counters?.received(event.role.size)
        handlePacket(packet, event.key)
    }

    /**
     * Handles [packet] that arrived on link [from]: a packet seen before or our own is dropped; one
     * for us is processed; one for others, or for all, is relayed with its TTL lowered by one
     * unless the TTL is spent.
     */
    suspend fun handlePacket(packet: BitchatPacket, from: String? = null) {
        if (packet.senderID == localPeerId) return
        if (recentKeys.recordKey(packet.packetId())) return
        if (from != null) heardOn[packet.senderID] = from
        val forUs = packet.isBroadcast || packet.recipientID == localPeerId
        if (!forUs || packet.isBroadcast) {
            if ((packet.ttl.toInt() and 0xFF) > 0) {
                val relayed = BinaryProtocol.encode(packet.decrementTtl())
                transport.replay(relayed, from)
                counters?.relayed(relayed.size)
            }
        }
        if (forUs) process(packet)
    }

    /**
     * [handlePacket] in the form its Java frame [PacketContinuation] runs it: the first entry
     * handles the frame's packet with the frame as completion; the frame re-enters with the sign
     * bit of its label set once that ended, and gets its result.
     */
    fun handlePacket(frame: PacketContinuation): Any? {
        if (frame.label and Int.MIN_VALUE != 0) {
            frame.label = frame.label and Int.MAX_VALUE
            kr0.b(frame.result)
            return kotlin.Unit
        }
        val packet = frame.packet
        return runIn(frame) { handlePacket(packet) }
    }

    private suspend fun process(packet: BitchatPacket) {
        when (packet.type) {
            MessageType.ANNOUNCE -> handleAnnounce(packet)
            MessageType.NOISE_HANDSHAKE -> handleNoiseHandshake(packet)
            MessageType.NOISE_ENCRYPTED -> lock.withLock { decrypt(packet) }?.let { handleNoisePayload(packet, it) }
            MessageType.FILE_TRANSFER -> lock.withLock { decrypt(packet) }?.let { handleFile(packet, it) }
            MessageType.FRAGMENT -> handleFragment(packet)
            MessageType.LEAVE -> peers.update { it - packet.senderID }
            MessageType.MESSAGE -> {}
        }
    }

    // ---- Announces --------------------------------------------------------------------

    /** Broadcasts our nickname and keys, signed with our Ed25519 key. */
    suspend fun sendAnnounce() {
        val name = (nickname.invoke() as String?)?.takeIf { it.isNotBlank() } ?: localPeerId.toHex().take(8)
        val payload = AnnouncementPacket(name, identity.noisePublicKey, identity.signingPublicKey).encode()
        val packet = BitchatPacket.broadcast(MessageType.ANNOUNCE, localPeerId, payload, ProtocolConstants.DEFAULT_TTL, clock())
        val key = packetSigner?.invoke() as ByteArray?
        send(if (key == null) packet else packet.copy(flags = PacketFlags.set(packet.flags, PacketFlags.HAS_SIGNATURE, true), signature = Ed25519Util.sign(signedBytes(packet), key)))
    }

    /** What an announce's signature covers: the packet unsigned, with the TTL that relays lower at 0. */
    private fun signedBytes(packet: BitchatPacket) =
        BinaryProtocol.encode(packet.copy(ttl = 0, flags = PacketFlags.set(packet.flags, PacketFlags.HAS_SIGNATURE, false), signature = null))

    private suspend fun handleAnnounce(packet: BitchatPacket) {
        val announce = AnnouncementPacket.decode(packet.payload) ?: return
        // The id must be the one the announced Noise key gives, and the signature the announced signing key's.
        val verified = PeerID.fromNoisePublicKey(announce.noisePublicKey) == packet.senderID &&
            packet.signature?.let { Ed25519Util.verify(signedBytes(packet), it, announce.signingPublicKey) } == true
        if (!verified) {
            Log.w(TAG, "announce from ${packet.senderID.toHex()} does not match its Noise key or is not signed by its signing key; dropped")
            return
        }
        val entry = ContactEntry(announce.nickname, announce.noisePublicKey, announce.signingPublicKey, true)
        val verdict = catalog?.announce(packet.senderID, announce.nickname, announce.noisePublicKey, announce.signingPublicKey)
        if (verdict == false) {
            Log.w(TAG, "announce from ${packet.senderID.toHex()} refused by the peer catalog; dropped")
            return
        }
        val isNew = verdict == true || packet.senderID !in peers.value
        // Packets kept while the peer was out of reach go out now, under the lock that encrypts and
        // sends, so nothing encrypted for the peer after them overtakes them.
        lock.withLock {
            peers.update { it + (packet.senderID to entry) }
            for (cached in recipientRouter.getCached(packet.senderID)) BinaryProtocol.decode(cached)?.let { transmit(it, cached) }
        }
        // A peer heard for the first time is answered, so it learns of us even if our last
        // announce went out before its link (or the links between us) came up.
        if (isNew) counters?.peerSeen()
        if (isNew) sendAnnounce()
    }

    // ---- Noise -------------------------------------------------------------------------

    /**
     * Runs one step of the Noise XX handshake with the sender: message 1 (32 bytes) is answered
     * with message 2, message 2 (96 bytes) with message 3, and message 3 ends it. When both sides
     * start at once, the higher peer id stays initiator. Once established, the encrypted packets
     * that came in meanwhile are handled and the payloads waiting in [pendingNoise] go out.
     */
    suspend fun handleNoiseHandshake(packet: BitchatPacket?) {
        packet ?: return
        val peer = packet.senderID
        val message = packet.payload
        var arrived: List<*> = emptyList<Any>()
        val reply: ByteArray? = lock.withLock {
            val session = noiseSessions.getOrCreate(peer)
            try {
                when (val state = session.state) {
                    is InitiatorState -> when {
                        message.size == MSG2_SIZE -> session.completeInitiator(state, message)
                            ?.also { arrived = it.pendingMessages }?.message
                        message.size == MSG1_SIZE && compareIds(peer) < 0 -> freshSession(peer).respond(message).message
                        else -> null
                    }
                    is ResponderState ->
                        if (message.size == MSG1_SIZE) freshSession(peer).respond(message).message
                        else session.completeResponder(state, message)?.also { arrived = it.pendingMessages }?.let { ByteArray(0) }
                    else -> if (message.size == MSG1_SIZE) freshSession(peer).respond(message).message else null
                }
            } catch (e: Exception) {
                Log.w(TAG, "handshake with ${peer.toHex()} failed: ${e.message}")
                noiseSessions.removeSession(peer)
                null
            }
        }
        if (reply != null && reply.isNotEmpty()) sendHandshake(peer, reply)
        // A reply with the session established ended the handshake, which authenticated the peer's static key.
        if (reply != null) (noiseSessions.sessionFor(peer)?.state as? EstablishedState)?.let { authenticated?.invoke(peer, it.remoteStatic) }
        for (early in arrived) BinaryProtocol.decode(early as ByteArray)?.let { process(it) }
        flushPending(peer)
    }

    /** When the handshake with each peer was last begun or answered, while the peer's link is up. */
    private val handshakeBegun = ConcurrentHashMap<PeerID, Long>()

    /** The peer catalog, told of each peer whose Noise handshake completed and the static key it authenticated. */
    var authenticated: ((PeerID, ByteArray) -> kotlin.Unit)? = null

    private fun freshSession(peer: PeerID): NoiseSession {
        noiseSessions.removeSession(peer)
        handshakeBegun[peer] = clock()
        return noiseSessions.getOrCreate(peer)
    }

    private fun compareIds(peer: PeerID): Int = localPeerId.toHex().compareTo(peer.toHex())

    private suspend fun sendHandshake(peer: PeerID, message: ByteArray) =
        send(BitchatPacket.directed(MessageType.NOISE_HANDSHAKE, localPeerId, peer, message, ProtocolConstants.DEFAULT_TTL, clock()))

    /**
     * Encrypts [inner] for [peer] and sends it, or keeps it until the handshake is done and starts one;
     * a handshake not ended within [HANDSHAKE_WAIT_MS] lost a message on the way and is begun afresh.
     * The first handshake message goes out under the lock, so an answer to the peer's own start
     * can't overtake it.
     */
    private suspend fun sendNoise(peer: PeerID, type: MessageType, inner: ByteArray) {
        lock.withLock {
            val session = noiseSessions.getOrCreate(peer)
            val state = session.state
            if (state is EstablishedState) {
                val sealed = state.ciphers.sender.encrypt(ByteArray(0), inner)
                send(BitchatPacket.directed(type, localPeerId, peer, sealed, ProtocolConstants.DEFAULT_TTL, clock()))
                return
            }
            pendingNoise.getOrPut(peer) { mutableListOf() }.add(byteArrayOf(type.value) + inner)
            val stale = clock() - (handshakeBegun[peer] ?: 0L) >= HANDSHAKE_WAIT_MS
            if (state is NoneState || state is FailedState || stale) sendHandshake(peer, freshSession(peer).beginInitiator())
        }
    }

    private suspend fun flushPending(peer: PeerID) {
        if (noiseSessions.sessionFor(peer)?.state !is EstablishedState) return
        val waiting = pendingNoise.remove(peer) ?: return
        for (item in waiting) {
            sendNoise(peer, MessageType.fromByte(item[0]) ?: continue, item.copyOfRange(1, item.size))
        }
    }

    /**
     * The packet's payload opened with the session of its sender, or null. A packet that arrives
     * while the handshake is still running is kept in the session until it ends.
     */
    private fun decrypt(packet: BitchatPacket): ByteArray? {
        val session = noiseSessions.sessionFor(packet.senderID)
        if (session?.state is InitiatorState || session?.state is ResponderState) {
            session.recordMessage(BinaryProtocol.encode(packet))
            return null
        }
        val state = session?.state as? EstablishedState ?: run {
            Log.w(TAG, "no Noise session with ${packet.senderID.toHex()}; ${packet.type} dropped")
            return null
        }
        return try {
            state.ciphers.receiver.decrypt(ByteArray(0), packet.payload).also { counters?.decrypted() }
        } catch (e: IllegalStateException) {
            Log.w(TAG, "cannot decrypt from ${packet.senderID.toHex()}: ${e.message}")
            null
        }
    }

    // ---- Private messages and receipts --------------------------------------------------

    /** Sends a private text message, encrypted for [peer]. */
    suspend fun sendPrivateMessage(peer: PeerID, content: String, messageId: String, timestampMs: Long) {
        val inner = PrivateMessagePacket(messageId, content, timestampMs).encode()
        sendNoise(peer, MessageType.NOISE_ENCRYPTED, byteArrayOf(INNER_MESSAGE) + inner)
    }

    /** Tells [peer] that its message [messageId] was read. */
    suspend fun sendReadReceipt(peer: PeerID, messageId: String) =
        sendNoise(peer, MessageType.NOISE_ENCRYPTED, byteArrayOf(INNER_READ) + messageId.encodeToByteArray())

    private suspend fun handleNoisePayload(packet: BitchatPacket, plain: ByteArray) {
        if (plain.isEmpty()) return
        val body = plain.copyOfRange(1, plain.size)
        when (plain[0]) {
            INNER_MESSAGE -> {
                val message = PrivateMessagePacket.decode(body) ?: return
                incomingMessages.emit(IncomingChatMessage(
                    sender = packet.senderID,
                    nickname = peers.value[packet.senderID]?.nickname,
                    content = message.content,
                    isPrivate = true,
                    isEncrypted = true,
                    timestampMs = message.originalTimestampMs ?: packet.timestampMs,
                    messageId = message.messageID,
                ))
                sendNoise(packet.senderID, MessageType.NOISE_ENCRYPTED, byteArrayOf(INNER_DELIVERED) + message.messageID.encodeToByteArray())
            }
            INNER_DELIVERED -> statusUpdates.emit(StatusUpdate(packet.senderID, body.decodeToString(), ReceiptType.DELIVERED))
            INNER_READ -> statusUpdates.emit(StatusUpdate(packet.senderID, body.decodeToString(), ReceiptType.READ))
        }
    }

    // ---- Files ---------------------------------------------------------------------------

    /**
     * Sends a file to [peer], encrypted; larger than [ProtocolConstants.MAX_FILE_TRANSFER_BYTES] it
     * is refused with [FileTooLargeException].
     */
    suspend fun sendFile(peer: PeerID, fileName: String, mimeType: String, bytes: ByteArray, messageId: String) {
        if (bytes.size > ProtocolConstants.MAX_FILE_TRANSFER_BYTES) {
            throw FileTooLargeException(bytes.size, ProtocolConstants.MAX_FILE_TRANSFER_BYTES)
        }
        val file = BitchatFilePacket(fileName, mimeType, bytes.size.toLong(), bytes, messageId)
        sendNoise(peer, MessageType.FILE_TRANSFER, file.encode())
    }

    private suspend fun handleFile(packet: BitchatPacket, plain: ByteArray) {
        val file = BitchatFilePacket.decode(plain) ?: return
        if (file.content.size > ProtocolConstants.MAX_FILE_TRANSFER_BYTES) {
            Log.w(TAG, "file ${file.fileName} from ${packet.senderID.toHex()} over the size cap; refused")
            return
        }
        val sender = packet.senderID.toHex()
        val dir = File(filesDir, "chat-in/$sender").apply { mkdirs() }
        val target = File(dir, "${clock()}-${file.fileName.replace(UNSAFE_NAME, "_")}")
        target.writeBytes(file.content)
        val messageId = file.messageId ?: "${packet.timestampMs}-$sender"
        incomingMessages.emit(IncomingChatMessage(
            sender = packet.senderID,
            nickname = peers.value[packet.senderID]?.nickname,
            content = file.fileName,
            isPrivate = true,
            isEncrypted = true,
            timestampMs = packet.timestampMs,
            messageId = messageId,
            attachment = ReceivedAttachment(file.fileName, file.mimeType, file.content.size.toLong(), target.absolutePath),
        ))
        sendNoise(packet.senderID, MessageType.NOISE_ENCRYPTED, byteArrayOf(INNER_DELIVERED) + messageId.encodeToByteArray())
    }

    // ---- Sending and fragments -------------------------------------------------------------

    /**
     * Sends [packet] on every link; a packet for a peer, with no link up or with neither an announce
     * heard from it nor the relay up, is kept for it instead.
     */
    suspend fun send(packet: BitchatPacket) {
        val recipient = packet.recipientID
        val bytes = BinaryProtocol.encode(packet)
        recentKeys.recordKey(packet.packetId())
        val links = transport.pendingState().value
        if (recipient != null && (links.isEmpty() || recipient !in peers.value && RELAY_LINK !in links)) {
            recipientRouter.cache(recipient, bytes)
            return
        }
        transmit(packet, bytes)
    }

    /** Sends [bytes], the encoded [packet], on every link; over the threshold it goes out as fragments. */
    private suspend fun transmit(packet: BitchatPacket, bytes: ByteArray) {
        if (bytes.size <= ProtocolConstants.FRAGMENT_THRESHOLD) {
            transport.replay(bytes, null)
            counters?.sent(bytes.size)
            return
        }
        val id = ByteArray(FragmentPayload.FRAGMENT_ID_SIZE).also { RandomSource.INSTANCE.nextBytes(it) }
        val chunks = bytes.toList().chunked(ProtocolConstants.FRAGMENT_MAX_PAYLOAD).map { it.toByteArray() }
        chunks.forEachIndexed { index, chunk ->
            val fragment = FragmentPayload(id, index, chunks.size, packet.type, chunk).encode()
            val out = packet.copy(type = MessageType.FRAGMENT, payload = fragment, timestampMs = clock())
            val outBytes = BinaryProtocol.encode(out)
            recentKeys.recordKey(out.packetId())
            transport.replay(outBytes, null)
            counters?.sent(outBytes.size)
        }
    }

    /** Keeps a fragment; when all of them are in, the packet they carry is processed. */
    private suspend fun handleFragment(packet: BitchatPacket) {
        val fragment = try {
            FragmentPayload.decode(packet.payload)
        } catch (e: RuntimeException) {
            null
        } ?: return
        val key = packet.senderID.toHex() + ByteEncoding.encode(fragment.fragmentID)
        val now = clock()
        val assembler = fragmentAssembler
        val whole: ByteArray? = if (assembler != null) assembler.add(key, fragment, now) else synchronized(fragments) {
            fragments.values.removeAll { now - it.startedAt > ProtocolConstants.FRAGMENT_REASSEMBLY_TIMEOUT_MS }
            val partial = fragments.getOrPut(key) { PartialPacket(fragment.total, now) }
            partial.parts[fragment.index] = fragment.data
            if (partial.parts.size < partial.total) return@synchronized null
            fragments.remove(key)
            (0 until partial.total).fold(ByteArray(0)) { acc, i -> acc + partial.parts.getValue(i) }
        }
        val inner = whole?.let { BinaryProtocol.decode(it) } ?: return
        if (inner.senderID == packet.senderID && (inner.isBroadcast || inner.recipientID == localPeerId)) process(inner)
    }

    /** Decides on a verified announce: true for a new peer, false to refuse it, null for a known one. */
    fun interface AnnounceCatalog {
        fun announce(peer: PeerID, nickname: String, noiseKey: ByteArray, signingKey: ByteArray): Boolean?
    }

    /** The engine's counts: packets and their bytes sent, received and relayed, messages decrypted, new peers. */
    interface Counters {
        fun sent(bytes: Int)

        fun received(bytes: Int)

        fun relayed(bytes: Int)

        fun decrypted()

        fun peerSeen()
    }

    /** Keeps fragments under [key] (sender and fragment id) and gives the whole packet once all are in. */
    fun interface FragmentAssembler {
        fun add(key: String, fragment: FragmentPayload, now: Long): ByteArray?
    }

    private class PartialPacket(val total: Int, val startedAt: Long) {
        val parts = HashMap<Int, ByteArray>()
    }

    private companion object {
        const val TAG = "MeshService"
        /** The relay's link, which reaches peers by their keys. */
        const val RELAY_LINK = "relay"
        const val MSG1_SIZE = 32
        const val MSG2_SIZE = 96
        /** The outbox's wait for a session. */
        const val HANDSHAKE_WAIT_MS = 10_000L
        const val INNER_MESSAGE: Byte = 0x01
        const val INNER_DELIVERED: Byte = 0x02
        const val INNER_READ: Byte = 0x03
        val UNSAFE_NAME = Regex("[^A-Za-z0-9._-]")
    }
}

/** The local identity as the mesh announces it: peer id, Noise static and Ed25519 public keys. */
class LocalIdentity(
    @JvmField val peerId: PeerID,
    @JvmField val noisePublicKey: ByteArray,
    @JvmField val signingPublicKey: ByteArray,
)
