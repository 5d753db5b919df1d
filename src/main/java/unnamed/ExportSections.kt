package unnamed

import android.app.NotificationManager
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * Export sections over the container: kind 0 the conversations, 1 the peers of the catalog, 2
 * the notifications the app has posted.
 */
class ChatStoreSection(private val store: ChatStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? = when (kind) {
        0 -> store.getConversations().conversations.value.values.toList()
        1 -> store.getCatalog().entries.value.values.map { it.peerId.toHex() to it.nickname }
        else -> AppHolder.context.getSystemService(NotificationManager::class.java)!!.activeNotifications.map { it.id }
    }
}

/** The export section of the attachments: those of [paths] that are still on disk. */
class AttachmentSection(
    private val paths: List<String>,
    @Suppress("UNUSED_PARAMETER") store: ChatStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? = paths.filter { File(it).isFile }
}

/** Export sections over the container: kind 0 the contacts, 1 the public side of the identity. */
class ChatStoreStep(private val store: ChatStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? = when (kind) {
        0 -> store.getContacts().keys.value.values.toList()
        else -> (store.getService().identityFlow.value as PeerIdentity?)?.let {
            mapOf("peerId" to it.peerId().toHex(), "fingerprint" to it.fingerprint(), "nickname" to store.getService().nicknameFlow.value)
        }
    }
}

/** The export section of the message drafts kept in the settings (keys starting "draft."). */
class DraftSection(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? =
        PrefsStore.editor.preferences.all.filterKeys { it.startsWith("draft.") }
}

/**
 * Waits, as a coroutine body, until the relay client has left its connection after a stop (its
 * status is no longer connected or handshaking).
 */
class FlowCollect(private val store: ChatStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    kotlin.Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val run: suspend () -> Any? = {
            store.getMesh().statusFlow.first { it !is RelayStatus.Connected && it !is RelayStatus.Handshaking }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
