package com.dorlaza.meshchat.ui

import com.dorlaza.meshchat.data.StoredMessage
import android.content.Intent
import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.platform.MeshForegroundService
import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transform
import unnamed.AppSettings
import unnamed.ChatSession
import unnamed.ErrorChannel
import unnamed.HandshakeState2
import unnamed.IdentityStore
import unnamed.PeerIdentity
import unnamed.PermissionHelper
import unnamed.MeshService
import unnamed.MessageLog
import unnamed.NoiseHandshakeManager

/**
 * The parts of the container that the view model reads under its own names. Each is a view over
 * the container's services; the few that hold state of their own ([ContainerParts]) exist once a
 * container.
 */
internal object ContainerParts {
    private val parts = Collections.synchronizedMap(WeakHashMap<AppContainer, Parts>())

    fun of(container: AppContainer): Parts = parts.getOrPut(container) { Parts(container) }

    class Parts(container: AppContainer) {
        /** Error texts for the screens; the chat scope and the messenger share it. */
        val errors = ErrorChannel()

        /** Confirmations for the screens. */
        val notices = ErrorChannel()

        val settings = AppSettings(container.getService().prefs)
    }
}

/** The container's error channel, shared by the chat scope and the messenger. */
val AppContainer.errorChannel: ErrorChannel get() = ContainerParts.of(this).errors

/** The BLE transport (reading it builds it). */
val AppContainer.transport get() = meshTransport()

/** The app's settings: theme, relay, advanced info and diagnostics. */
val AppContainer.appSettings: AppSettings get() = ContainerParts.of(this).settings

/** The user's profile: the nickname the identity store keeps. */
val AppContainer.profileStore get() = StateView(getService().nicknameFlow)

/** The contacts' keys. */
val AppContainer.keys: MessageLog get() = getContacts()

/** The relay link: its status, started when the relay is enabled. */
val AppContainer.relayLink get() = RelayLink(this)

/** The BLE links, each with when it was last heard from. */
val AppContainer.linking get() = StateView(meshTransport().lastSeen)

/** Starts the mesh (its foreground service) when auto-start is on and Bluetooth is granted. */
val AppContainer.meshStarter get() = MeshStarter(this)

/** The local identity, null until it is loaded. */
@Suppress("UNCHECKED_CAST")
val IdentityStore.identity: StateFlow<PeerIdentity?> get() = identityFlow.stateFlow as StateFlow<PeerIdentity?>

/** Sends over the mesh and reports errors and notices to the screens. */
val AppContainer.messenger get() = Messenger(this)

/** Every message with the peer of its conversation. */
val AppContainer.messageRepository get() = MessageRepository(getConversations())

/** The conversations as a list. */
val AppContainer.conversationRepository get() = ConversationRepository(getConversations())

/** The attachment files the conversations point at. */
val AppContainer.fileStore get() = FileStore(getConversations())

/** The size of the app's database file. */
val AppContainer.databaseFile get() = DatabaseFile(this)

/** The Noise session with each peer. */
val AppContainer.noiseSessions get() = SessionView(getSyncer().noiseSessions)

/** Attachments on disk. */
val AppContainer.attachments get() = AttachmentFiles

/** The hex id of each peer as it comes into reach (its first announce). */
val MeshService.connectedPeers: Flow<String>
    get() = peers.map { it.keys.map(PeerID::toHex).toSet() }
        .runningFold(emptySet<String>() to emptySet<String>()) { (_, known), now -> known to now }
        .transform { (before, now) -> for (hex in now - before) emit(hex) }

/** A state flow under the name `state`. */
class StateView<T>(val state: T)

/** The relay link: its status, and starting it when the relay setting is on. */
class RelayLink(private val container: AppContainer) {
    val state get() = container.relay().statusFlow

    fun start() {
        // The engine, joined to the conversations (its chat repository), handles what the relay
        // brings whether the mesh is on or off.
        container.draftStore.value
        if (container.appSettings.relayEnabled.state.value) container.relay().start()
    }

    /** Connects the relay afresh when it is enabled. */
    fun syncNow() {
        container.relay().stop()
        start()
    }
}

/** Starts the mesh's foreground service when the auto-sync setting is on and the Bluetooth permissions are granted. */
class MeshStarter(private val container: AppContainer) {
    fun start() {
        val context = container.getSettings().context
        if (!container.getAutoSync().enabled.state.value) return
        // Switched on, its Bluetooth permissions withdrawn since: the switch goes off, and turning it on asks again.
        if (!PermissionHelper.hasAllPermissions(context)) return container.getAutoSync().enabled.set(false)
        context.startForegroundService(Intent(context, MeshForegroundService::class.java))
    }
}

/** Sends private messages and files over the mesh; errors and notices go to the screens. */
class Messenger(private val container: AppContainer) {
    val contactBook = ContactBook(container.getContacts())
    val errors: Flow<String> = ContainerParts.of(container).errors.messages
    val notices: Flow<String> = ContainerParts.of(container).notices.messages

    suspend fun sendText(peer: PeerID, text: String, id: String, timestampMs: Long) =
        container.getSyncer().sendPrivateMessage(peer, text, id, timestampMs)

    suspend fun sendAttachment(peer: PeerID, name: String, mimeType: String, bytes: ByteArray, id: String) =
        container.getSyncer().sendFile(peer, name, mimeType, bytes, id)
}

/** A contact: its peer's hex id and nickname. */
data class ContactView(val peerHex: String, val nickname: String?)

/** The contacts as a list. */
class ContactBook(log: MessageLog) {
    val contacts: Flow<List<ContactView>> = log.keys.map { all -> all.values.map { ContactView(it.peerIdHex, it.nickname) } }
}

/** A stored message with the peer of its conversation, under the names the view model reads. */
data class OutboxMessage(
    val peerHex: String,
    val id: String,
    val text: String,
    val timestamp: Long,
    val attachment: OutboxAttachment?,
)

/** A message's attachment: its name, type and path on disk. */
data class OutboxAttachment(val name: String, val mimeType: String, val path: String)

/** The messages of every conversation, and the outgoing ones still queued. */
class MessageRepository(private val session: ChatSession) {
    val messages: Flow<List<OutboxMessage>> =
        session.conversations.map { all -> all.values.flatMap { c -> c.messages.map { view(c.peerIdHex, it) } } }

    /** The outgoing messages to [peerHex] that wait to go out, oldest first. */
    fun queuedFor(peerHex: String): List<OutboxMessage> =
        session.findConversation(peerHex)?.messages.orEmpty()
            .filter { it.isOutgoing && it.deliveryStatus == MessageStatus.QUEUED }
            .sortedBy { it.timestampMs }
            .map { view(peerHex, it) }

    /** Sets the status of message [id] while it is still queued: a receipt that came first stands. */
    fun updateStatus(peerHex: String, id: String, status: MessageStatus) =
        session.updateStatus(peerHex, id, status) { it == MessageStatus.QUEUED }

    private fun view(peerHex: String, m: StoredMessage) = OutboxMessage(
        peerHex, m.id, m.content, m.timestampMs,
        m.attachment?.let { OutboxAttachment(it.fileName, it.mimeType, it.localPath) },
    )
}

/** The conversations as a list. */
class ConversationRepository(session: ChatSession) {
    val conversations = session.conversations.map { it.values.toList() }
}

/** An attachment file: its path and size. */
data class StoredFile(val path: String, val size: Long)

/** The attachment files the conversations point at that are on disk. */
class FileStore(session: ChatSession) {
    val files: Flow<List<StoredFile>> = session.conversations.map { all ->
        all.values.flatMap { c -> c.messages.mapNotNull { it.attachment?.localPath } }.distinct()
            .map(::File).filter { it.isFile }.map { StoredFile(it.path, it.length()) }
    }
}

/** The database's size in bytes. */
data class DatabaseStats(val sizeBytes: Long)

/** The app database file's size, read on each change of the conversations. */
class DatabaseFile(private val container: AppContainer) {
    val stats: Flow<DatabaseStats> = container.getConversations().conversations.map {
        DatabaseStats(container.getSettings().context.getDatabasePath("acme-chat.db").length())
    }
}

/** The Noise session with a peer, read afresh each time: a handshake may replace it. */
class SessionView(private val manager: NoiseHandshakeManager) {
    fun sessionFor(peer: PeerID) = LiveSession(manager, peer)
}

/** The current Noise session state with [peer]; null while there is no session. */
class LiveSession(private val manager: NoiseHandshakeManager, private val peer: PeerID) {
    val state: HandshakeState2? get() = manager.sessionFor(peer)?.state
}

/** Reads attachment files. */
object AttachmentFiles {
    fun readBytes(path: String): ByteArray = File(path).readBytes()
}

/** The container's notice channel, for the view model's notifier. */
object ContainerNotices {
    @JvmStatic
    fun of(container: AppContainer): ErrorChannel = ContainerParts.of(container).notices
}
