package unnamed

import android.util.Log
import androidx.lifecycle.ViewModelStore
import com.dorlaza.meshchat.data.StoredAttachment
import com.dorlaza.meshchat.data.StoredConversation
import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.mesh.FileTooLargeException
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * View model for a direct conversation with [peer].
 */
class ChatConversationViewModel(
    @JvmField val container: AppContainer,
    @JvmField val peer: PeerID,
) : ScopeHolder(), ScopeOwner, RememberObserver {

    var currentText: String? = null

    var lastUpdatedAt: Long = 0L

    var sendJob: Job? = null

    @JvmField val peerHex: String = peer.toHex()

    /**
     * Holds this peer's stored messages, or an empty list when no conversation exists yet. It is
     * collected eagerly so the init block sees every change.
     */
    private val conversationTitleState =
        container.conversationStore().conversations
            .map { it[peerHex]?.messages ?: emptyList() }
            .stateIn(scope(this), SharingStarted.Eagerly, emptyList())

    // User-facing error messages.
    private val errorEvents: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 4)

    /**
     * Read-only view of errorEvents, carrying user-facing error texts.
     */
    val attachmentsState: SharedFlow<String> = errorEvents.asSharedFlow()

    val conversationId: String = peerHex

    val isOnline: StateFlow<Boolean> =
        container.mesh().peers
            .map { it.contains(peer) }
            .stateIn(scope(this), SharingStarted.Eagerly, false)

    val conversationState =
        container.mesh().peers
            .map { it[peer] }
            .stateIn(scope(this), SharingStarted.Eagerly, null)

    val isSending: StateFlow<Boolean> =
        container.outbox().pending
            .map { it.contains(peerHex) }
            .stateIn(scope(this), SharingStarted.Eagerly, false)

    /** Header state built from known peers, mesh links and relay state. */
    val titleState: StateFlow<HeaderState> =
        combine(
            container.mesh().peers,
            container.meshTransport().connectedPeers,
            container.relay().connectionState,
        ) { peers, connectedPeers, relayState ->
            val info = peers[peer]
            // The title falls back from the peer's nickname to the stored conversation title, then
            // to "unknown". conversationTitle is re-read on every emission.
            HeaderState(
                info != null,
                connectedPeers.size,
                relayState is ConnectedState,
                conversationId,
                info?.nickname ?: conversationTitle ?: "unknown",
                connectedPeers.isNotEmpty(),
                emptyList(),
            )
        }.stateIn(
            scope(this),
            SharingStarted.Eagerly,
            HeaderState(false, 0, false, conversationId, "unknown", false, emptyList()),
        )

    init {
        // Marks the conversation read once now, and again on every change to its message list
        // while this view model is alive.
        container.conversationStore().markRead(conversationId)
        scope(this).launch {
            conversationTitleState.collect {
                container.conversationStore().markRead(conversationId)
                // The sender is told once that each of its messages was read.
                for (message in it) if (!message.isOutgoing && message.deliveryStatus != DeliveryStatus.READ) {
                    container.conversationStore().updateStatus(peerHex, message.id, DeliveryStatus.READ)
                    container.mesh().sendReadReceipt(peer, message.id)
                }
            }
        }
        scope(this).launch {
            // Records when the peer was last seen online. A change to offline leaves the value
            // unchanged.
            isOnline.collect { online ->
                if (online) lastUpdatedAt = System.currentTimeMillis()
            }
        }
    }

    private val conversationStateFlow: MutableStateFlow<ContactEntry?> = MutableStateFlow(null)

    val _glideConversation: StateFlow<ContactEntry?> = conversationStateFlow.asStateFlow()

    // Peer nickname if known, else the stored conversation's title.
    val conversationTitle: String?
        get() {
            val nickname = container.mesh().peers.value[peer]?.nickname
            if (nickname != null) return nickname
            val conversation: StoredConversation? = container.conversationStore().findConversation(peerHex)
            return conversation?.nickname
        }

    // Save outgoing attachments under the conversation's directory
    @Throws(IOException::class)
    private fun saveAttachment(name: String, bytes: ByteArray): String {
        // Strip dangerous characters from name (path traversal).
        val safeName = name.replace("[^A-Za-z0-9._-]".toRegex(), "_")
        val dir = container.storage().context.filesDir.absolutePath
        // The millisecond prefix keeps repeated sends of one name in separate files, unless two
        // land in the same millisecond.
        val path = "$dir/chat-out/$peerHex/${System.currentTimeMillis()}-$safeName"
        container.storage().write(path, bytes)
        return path
    }

    /**
     * Saves the file locally, stores the outgoing message and sends it over the mesh
     * when there is connectivity; otherwise the message stays queued.
     */
    suspend fun sendFile(name: String, mime: String, bytes: ByteArray) {
        try {
            // The limit is 4 * 1024 * 1024 = 4,194,304 bytes. It is checked before anything is
            // written to disk or stored.
            if (bytes.size > 4 * 1024 * 1024) {
                throw FileTooLargeException(bytes.size, 4 * 1024 * 1024)
            }
            val localPath = saveAttachment(name, bytes)
            val storedAttachment = StoredAttachment(
                fileName = name,
                mimeType = mime,
                sizeBytes = bytes.size.toLong(),
                localPath = localPath,
            )
            // Either a direct mesh link or a connected relay counts as connectivity. This sets
            // both the initial status and isPrivate.
            val hasPeers = container.meshTransport().connectedPeers.value.isNotEmpty() ||
                container.relay().connectionState.value is ConnectedState
            // A random 128-bit id, shared by the stored message and the mesh send.
            val idBytes = ByteArray(16)
            Random.nextBytes(idBytes)
            val id = encodeHex(idBytes)
            // A blank nickname is stored as "Yo".
            val nickname = container.identity().nickname.value.takeIf { it.isNotBlank() } ?: "Yo"
            // Without a current identity, the sender peer id is stored as empty.
            val peerIdHex = container.identity().currentIdentity.value?.peerId()?.toHex().orEmpty()
            val timestamp = System.currentTimeMillis()
            val initialStatus = if (hasPeers) ConversationTitleState.SENT else ConversationTitleState.QUEUED
            // The message is stored before the mesh send, so it stays in the store even if the
            // send throws below.
            container.conversationStore().addMessage(
                peerHex,
                displayName,
                StoredMessage(
                    id = id,
                    isOutgoing = true,
                    senderName = nickname,
                    senderPeerIdHex = peerIdHex,
                    content = "",
                    timestampMs = timestamp,
                    isEncrypted = hasPeers,
                    deliveryStatus = initialStatus,
                    attachment = storedAttachment,
                ),
            )
            // Offline, the stored QUEUED message is all that happens here.
            if (!hasPeers) {
                Log.i("ChatConversationVM", "queued attachment $id (no mesh connectivity)")
                return
            }
            container.mesh().sendFile(
                peer = peer,
                fileName = name,
                mimeType = mime,
                bytes = bytes,
                messageId = id,
            )
        } catch (e: FileTooLargeException) {
            Log.w("ChatConversationVM", "file too large ${e.sizeBytes}/${e.maxBytes}")
            // tryEmit never suspends. With no collector or a full 4-slot buffer, the text is
            // dropped. 4194304 / 1048576 shows as "4 MB".
            errorEvents.tryEmit(
                "Archivo demasiado grande. Máximo ${e.maxBytes / (1024 * 1024)} MB."
            )
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Diagnostics.i("ChatConversationVM", "sendFile failed", t)
            errorEvents.tryEmit("No se pudo enviar el adjunto: ${t.message ?: "error"}")
        }
    }

    /** The title the conversation's messages are stored under; else the name the peer catalog holds (an announce's or a scanned code's). */
    val displayName: String? get() = conversationTitle ?: container.getCatalog().entries.value[peer]?.nickname

    /** The container's services, as the resend reaches them. */
    val services: AppContainer get() = container

    /** The conversations' store, as the status watcher reaches it. */
    val store = ConversationDatabase(container.conversationStore())

    /** The stored conversation, as it changes. */
    val identity: Flow<StoredConversation?> = store.dao().conversations.map { it[conversationId] }

    val unreadCount = MutableStateFlow(0)

    val startTime: Long = System.currentTimeMillis()
    val elapsedTime = MutableStateFlow(0L)

    init {
        // While the conversation is open, its messages left SENT too long are queued again.
        scope(this).launch { MessageStatusWatcher(scope(this@ChatConversationViewModel), this@ChatConversationViewModel).requeueStaleMessages() }
    }

    /** Reloads the unread count from the store. */
    fun fetchUnreadMessages() {
        unreadCount.value = store.dao().findConversation(conversationId)?.unreadCount ?: 0
    }

    /** The flows and values under the names the conversation screen reads. */
    @JvmField val peerId: PeerID = peer

    @JvmField val subtitle: String = peerHex

    @JvmField val messagesFlow: StateStream = StateStream(conversationTitleState)

    /** Whether the peer is in reach: the conversation screen's third argument (its presence, "no visible"). */
    @JvmField val sendingFlow: StateStream = StateStream(isOnline)

    /** Whether the contact's key is verified: the screen's fourth argument ("verificado"). */
    @JvmField val onlineFlow: StateStream = StateStream(
        container.getContacts().keys.map { it[peerHex]?.verifiedAtMs != null }.stateIn(scope(this), SharingStarted.Eagerly, false),
    )

    /** When the peer was last seen in reach, or null. */
    @JvmField val timestampFlow: StateStream = StateStream(
        container.getCatalog().entries.map { it[peer]?.lastSeenAt }.stateIn(scope(this), SharingStarted.Eagerly, null),
    )

    /** When the conversation's messages expire: they are kept, so never (null). */
    @JvmField val expiryFlow: StateStream = StateStream(MutableStateFlow<Long?>(null))

    @JvmField val statusFlow: StateStream = StateStream(ScopeFlows.conversationStatus(this))

    /** The attachment error texts, as the screen shows them. */
    @JvmField val draftState: MutableStateStream = MutableStateStream(attachmentsState)

    override fun onRemembered() {}

    /** The conversation screen remembers its view model: once the conversation leaves the screen, it is cleared. */
    override fun onForgotten() = ViewModelStore().run { put(peerHex, this@ChatConversationViewModel); clear() }
}
