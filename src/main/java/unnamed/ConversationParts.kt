package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** A view model: what holds a coroutine scope for the screen it serves (androidx's ViewModel). */
abstract class ScopeHolder : ViewModel() {
    /** Its lifecycle, and where that lifecycle keeps its coroutine scope (androidx's Lifecycle.internalScopeRef). */
    @JvmField val lifecycle: Lifecycle = LifecycleTracker(null)
    @JvmField val telemetry = Telemetry(lifecycle, 19.toByte())
}

/** The scope of [holder]'s coroutines, cancelled when it is cleared. */
fun scope(holder: ViewModel): CoroutineScope = holder.viewModelScope

/** Lowercase hex of [bytes]. */
fun encodeHex(bytes: ByteArray): String = ByteEncoding.encode(bytes)

/** A message's delivery status, as the conversation screen names it. */
typealias ConversationTitleState = DeliveryStatus

/** The relay status in which the relay carries messages. */
typealias ConnectedState = RelayStatus.Connected

/** The conversation's header state under the view model's name for it. */
typealias HeaderState = PeerStatusSnapshot

/** The BLE links that are up, by address. */
val CompositeBleTransport.connectedPeers: StateFlow<Set<String>> get() = pendingState

/** The nickname, as the conversation screen reads it. */
@Suppress("UNCHECKED_CAST")
val IdentityStore.nickname: StateFlow<String> get() = nicknameFlow.stateFlow as StateFlow<String>

/** The local identity, null until it is loaded. */
@Suppress("UNCHECKED_CAST")
val IdentityStore.currentIdentity: StateFlow<PeerIdentity?> get() = identityFlow.stateFlow as StateFlow<PeerIdentity?>

/** The conversations whose outgoing messages wait to go out. */
class Outbox(session: ChatSession) {
    val pending: Flow<Set<String>> = session.conversations.map { all ->
        all.filterValues { c -> c.messages.any { it.isOutgoing && it.deliveryStatus == DeliveryStatus.QUEUED } }.keys
    }
}

/** Where outgoing attachments are written, under the app's files. */
class AttachmentWriter(@JvmField val context: Context) {
    fun write(path: String, bytes: ByteArray) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }
}

/** The outbox of the container's conversations. */
fun ChatStore.outbox() = Outbox(getConversations())

/** The attachment storage of the container. */
fun ChatStore.storage() = AttachmentWriter(getSettings().context)
