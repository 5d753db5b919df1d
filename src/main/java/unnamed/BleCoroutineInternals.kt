package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.CoroutineScope as CoroutineScopeApi

// Plain stand-ins for the library types that BleCoroutine's other kinds name: kotlinx's job swap
// and runInterruptible, lifecycle's coroutine scope, the connection statuses compared by
// priority, a state holder's entries, and Kotlin's empty list.

/** A connection status and its priority; lower is better. */
open class StatusResult(@JvmField val priority: Int)

/** The connected status. */
class ConnectedStatus(priority: Int) : StatusResult(priority)

/** A scope tied to a lifecycle (androidx's LifecycleCoroutineScopeImpl): cancelled when the lifecycle is destroyed. */
open class LifecycleHolder(
    @JvmField val callbackHandlerThread: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : CoroutineScopeApi, EventObserver {
    override fun onEvent(host: LifecycleHost, event: LifecycleEvent) {
        if ((callbackHandlerThread as LifecycleRegistry).state <= LifecycleState.DESTROYED) {
            callbackHandlerThread.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

/** A named entry of a [StateHolder]. */
class NamedItem(@JvmField val name: String)

/** Holds state entries by name. */
interface StateHolder {
    fun getEntries(): Map<NamedItem, Any?>
}

/** Cancels the job a holder had and waits for it to end before the new one goes on (kind 3). */
class CancelJobCoroutine(
    private val previous: Job?,
    private val holder: JobHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body: suspend () -> kotlin.Unit = { (previous as? kotlinx.coroutines.Job)?.cancelAndJoin() }
        return (body as kotlin.Function1<Any?, Any?>).invoke(continuation)
    }
}

/** Clears the notification of the conversation now on screen (kind 6). */
class ResponseCallback(
    private val notifier: MessageNotifier,
    private val peerHex: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        notifier.clear(peerHex)
        return kotlin.Unit
    }
}

/** The JVM's Unsafe under the name runInterruptible uses. */
object UnsafeHolder {
    @JvmField val UNSAFE = xi.a
}

/** What a context element holds and hands its work to. */
interface ElementDelegate
