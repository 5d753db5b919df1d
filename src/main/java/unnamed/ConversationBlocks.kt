package unnamed

import android.util.Log
import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.domain.PeerID
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Sends a message the conversation screen stored as SENT over the mesh; a send that fails marks it
 * FAILED, so that the screen offers to send it again.
 */
class SendMessageBlock(
    private val viewModel: ChatConversationViewModel,
    private val text: String,
    private val message: StoredMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runIn(continuation as Continuation<*>) {
        try {
            viewModel.container.mesh().sendPrivateMessage(viewModel.peer, text, message.id, message.timestampMs)
        } catch (t: Throwable) {
            Log.w("ChatConversationVM", "send failed for ${message.id}: ${t.message}")
            viewModel.container.conversationStore().updateStatus(viewModel.peerHex, message.id, DeliveryStatus.FAILED)
        }
    }
}

/** Stamps [messageId] with [peerHex] with the time of its new send attempt. */
class UpdateMessageBlock(
    private val session: ChatSession,
    private val messageId: String,
    private val peerHex: String,
    private val attemptedAt: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        session.conversations.update { all ->
            val current = all[peerHex] ?: return@update all
            all + (peerHex to current.copy(messages = current.messages.map {
                if (it.id == messageId) it.copy(lastAttemptMs = attemptedAt) else it
            }))
        }
        return kotlin.Unit
    }
}

/** The draft typed for each conversation, by peer hex. */
object DraftStore {
    @JvmField val drafts = HashMap<String, String>()
}

/** The coroutine scope of a view model. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(holder: ScopeHolder): CoroutineScope = scope(holder)
}

/** Lowercase hex of bytes, as the conversation screen names it. */
object HexEncoder {
    @JvmStatic
    fun encode(bytes: ByteArray): String = ByteEncoding.encode(bytes)
}

/** The Kotlin runtime's equality check, as Java callers in this package name it: [Contracts.areEqual]. */
object Intrinsics {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Contracts.areEqual(first, second)

    /** A lateinit property read before it was set. */
    @JvmStatic
    fun throwUninitializedPropertyAccessException(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}

/** A message row looked up by id, as the conversation screen's delete reads it. */
typealias OutboxEntry = MessageRecord

/** The DAO's request by opcode, as the conversation screen's delete runs it. */
typealias OutboxQuery = LookupRequest

/** The container's parts as the resend reaches them. */
val ChatStore.meshService: MeshService get() = getSyncer()

val ChatStore.messageStore: ChatSession get() = getConversations()

val ChatStore.fileStore: AttachmentWriter get() = storage()

// The resend's and the cached packets' calls in the form a coroutine body makes them, with its own
// frame as the continuation.

fun MeshService.sendPrivateMessage(peer: PeerID, content: String, messageId: String, timestampMs: Long, continuation: Continuation<*>): Any? =
    runIn(continuation) { sendPrivateMessage(peer, content, messageId, timestampMs) }

fun MeshService.sendFile(peer: PeerID, fileName: String, mimeType: String, bytes: ByteArray, messageId: String, continuation: Continuation<*>): Any? =
    runIn(continuation) { sendFile(peer, fileName, mimeType, bytes, messageId) }

fun PeerMessageCache.getCached(recipient: PeerID, continuation: Continuation<*>): Any? =
    runIn(continuation) { getCached(recipient) }

fun PeerCacheApi.cache(payload: ByteArray, exclude: String?, continuation: Continuation<*>): Any? =
    runIn(continuation) { cache(payload, exclude) }

/** The central driver of the composite transport, as the scan refresh names it. */
val CompositeBleTransport.driver: BleCentralDriver get() = transport

/** Restarts the scan. */
fun BleCentralDriver.refresh(continuation: Continuation<*>): Any? =
    runIn(continuation) { stopScanning(); startScanning() }

/** Stops the scan. */
fun BleCentralDriver.stop(continuation: Continuation<*>): Any? =
    runIn(continuation) { stopScanning() }
