/*
 * Connects a RelayClient to the mesh's transport interfaces. The init blocks start collectors on
 * appScope when the object is built. Those collectors mirror the client's connection state, copy
 * its incoming packets into a buffered channel, and emit each relayed message as an event keyed
 * "relay" before acknowledging it. Outgoing data reaches forwardRelayPacket through sendPacket or
 * sendIfRelayTransport, which use opposite tests on the peer string. forwardRelayPacket decodes
 * the packet and finds the recipient's key in the peer manager or the contact key store. It then
 * hands the payload to the client under that key's fingerprint.
 */
package unnamed

import android.util.Log
import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.protocol.BinaryProtocol
import com.dorlaza.meshchat.protocol.BitchatPacket
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class RelayTransportAdapter internal constructor(
    private val client: RelayClient,
    private val peerStore: ChatStoreHolder,
    appScope: AppScope,
) : PeerCacheApi {

    /**
     * Filled by the collector below with trySend, which does not wait for space, so that collector
     * keeps reading from the client.
     */
    private val incomingPackets =
        ChannelFactory.create<BitchatPacket>(256, 5, null)
    val packets: AttachmentStore = AttachmentStore(incomingPackets)

    private val _connectionState = StateFlows.create(TransportConnectionState.Disconnected)
    val connectionState: ReadOnlyFlow = FlowAdapters.readOnly(_connectionState)

    init {
        Launcher.launch(appScope) {
            client.connectionState.collect { state ->
                _connectionState.value = state.toTransportConnectionState()
            }
        }
        Launcher.launch(appScope) {
            client.incomingPackets.collect { packet -> incomingPackets.trySend(packet) }
        }
    }

    suspend fun sendPacket(data: ByteArray, peerHex: String?) {
        // replay passes its excluded peer here. If that peer is the relay itself ("relay" or any
        // "relay:" form), nothing is forwarded. Any other value, including null, is forwarded.
        if (peerHex == "relay" || peerHex?.startsWith("relay:") == true) return
        forwardRelayPacket(data)
    }

    suspend fun sendIfRelayTransport(peerHex: String, data: ByteArray): Boolean {
        // Any non-relay peer returns false without sending. A relay peer returns true after
        // forwarding, even if the client rejected or dropped the packet.
        if (peerHex != "relay" && !peerHex.startsWith("relay:")) return false
        forwardRelayPacket(data)
        return true
    }

    private suspend fun forwardRelayPacket(data: ByteArray) {
        // A decode failure becomes null instead of an exception, so malformed bytes are dropped
        // with a warning.
        val packet =
            runCatching { BinaryProtocol.decode(data) }
                .getOrNull()
        if (packet == null) {
            Log.w(TAG, "relay forward dropped: BitchatPacket decode failed (${data.size}B)")
            return
        }

        val recipient = packet.recipientID
        // A packet with no recipient is a broadcast and is not forwarded, because the send needs
        // one recipient's key.
        if (recipient == null) {
            Log.i(TAG, "relay forward skipped: broadcast packet type=${packet.type}")
            return
        }

        // Resolve the recipient's key: known peer first, then the contact key store.
        val store = peerStore.store as ChatStore
        val recipientId = PeerID(recipient.bytes)
        val idHex = recipientId.toHex()
        val peerKey = store.peerManager().entries.value[recipientId]?.publicKey
        val ed25519Pub: ByteArray? =
            if (peerKey != null) {
                RelayKeys.recipientKey(peerKey)
            } else {
                // The contact store is keyed by hex id rather than PeerID. An encoded key that
                // fails ByteEncoding.decode counts as missing.
                val encodedKey = store.contactKeyStore().keys.value[idHex]?.encodedPublicKey
                val decodedKey = encodedKey?.let { runCatching { ByteEncoding.decode(it) }.getOrNull() }
                if (decodedKey != null) {
                    RelayKeys.recipientKey(decodedKey)
                } else {
                    // This can be true when the peer entry exists but has no public key, which
                    // separates that case from an unknown recipient.
                    val inPeerManager = store.peerManager().entries.value.containsKey(recipientId)
                    Log.w(
                        "RelayResolver",
                        "relay forward dropped: recipient=$idHex inPeerManager=$inPeerManager " +
                            "inContactStore=${store.contactKeyStore().keys.value[idHex] != null}",
                    )
                    null
                }
            }
        if (ed25519Pub == null) {
            return
        }
        val recipientHex = recipient.toHex()

        // Only the first 16 characters of the encoded key go into the log.
        val recipientFp =
            TextUtils2.take(16, ByteEncoding.encode(ed25519Pub))
        Log.i(
            TAG,
            "relay forward: type=${packet.type} dst_peer=$recipientHex " +
                "dst_fp=$recipientFp… size=${data.size}B",
        )

        // copyOf(16) trims a longer id and zero-pads a shorter one. For example, an 8-byte id
        // gives those 8 bytes followed by 8 zero bytes.
        val messageId = packet.packetId().copyOf(16)
        val accepted = client.sendMessage(fingerprint = RelayKeys.fingerprint(ed25519Pub), msgId = messageId, payload = data)
        // A rejection is only logged. Neither sendPacket nor sendIfRelayTransport reports it to
        // the caller.
        if (!accepted) {
            Log.w(TAG, "client.send rejected (state != Connected)")
        }
    }

    /** The relay as one link of the mesh: what arrives is handed on under the key "relay". */
    private val events = MutableSharedFlow<BleEvent>(extraBufferCapacity = 256)
    /**
     * Emitting with extraBufferCapacity 256 returns at once until 256 events wait on slow
     * subscribers. Only then does emit suspend and delay the acknowledgement.
     */
    override val eventStream: SharedFlow<BleEvent> = events.asSharedFlow()
    private val links = MutableStateFlow<Set<String>>(emptySet())

    init {
        // What is taken from the relay is acknowledged, so the relay drops it from its queue.
        Launcher.launch(appScope) { client.incoming.collect { events.emit(Event(RELAY_KEY, it.payload)); client.sendAck(it.msgId) } }
        Launcher.launch(appScope) {
            // links is exactly {"relay"} while the client reports Connected and empty otherwise.
            // pendingState exposes it as the set of live links.
            client.connectionState.collect { links.value = if (it is RelayStatus.Connected) setOf(RELAY_KEY) else emptySet() }
        }
    }

    /**
     * exclude is the peer not to send to, so a payload that arrived from the relay is not sent
     * back through it.
     */
    override suspend fun replay(payload: ByteArray, exclude: String?) = sendPacket(payload, exclude)

    override suspend fun dispatchWrite(peer: String, payload: ByteArray): Boolean = sendIfRelayTransport(peer, payload)

    override fun pendingState(): StateFlow<Set<String>> = links

    private companion object {
        const val TAG = "RelayTransportAdapter"
        const val RELAY_KEY = "relay"
    }
}
