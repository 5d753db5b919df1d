package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Reset sections over the container ([ResetCoroutine]): kind 0 drops the conversations, 1 the peers
 * and Noise sessions, 2 the notifications the app has posted; each gives whether it is all gone.
 */
class ChatStoreSection(private val store: ChatStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? {
        return runIn(completion) { ResetCoroutine(store, kind.toByte()).run() }
    }
}

/** The reset section of the attachments: deletes those of [paths] on disk; true once none is left. */
class AttachmentSection(
    private val paths: List<String>,
    @Suppress("UNUSED_PARAMETER") store: ChatStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? = paths.map(::File).all { !it.exists() || it.delete() }
}

/**
 * Reset sections over the container ([ClearStateCoroutine]): kind 0 drops the contacts, 1 replaces
 * the identity with a new one; each gives whether it succeeded.
 */
class ChatStoreStep(private val store: ChatStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? =
        ClearStateCoroutine(store, null, kind.toByte()).invokeSuspend(kotlin.Unit)
}

/** The reset section of the message drafts ([DraftStore]): drops them; true once none is left. */
class DraftSection(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? {
        DraftStore.drafts.clear()
        return DraftStore.drafts.isEmpty()
    }
}

/**
 * Waits, as a coroutine body, until the relay client has left its connection after a stop (its
 * status is no longer connected or handshaking).
 */
class FlowCollect(private val store: ChatStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return runIn(continuation as Continuation<*>) {
            store.getMesh().statusFlow.first { it !is RelayStatus.Connected && it !is RelayStatus.Handshaking }
        }
    }
}
