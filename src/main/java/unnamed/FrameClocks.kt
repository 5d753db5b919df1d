package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/*
 * Plain stand-ins for the frame sources that FrameAwaiter waits on: the UI dispatcher's
 * choreographer, a source of frame times with its queue of waiting requests, and a gate.
 */

/** Compose's AndroidUiDispatcher as a frame clock uses it: frame callbacks on its choreographer. */
class UiDispatcher(@JvmField val choreographer: Choreographer) {
    fun postFrameCallback(callback: Choreographer.FrameCallback) = choreographer.postFrameCallback(callback)

    fun removeFrameCallback(callback: Choreographer.FrameCallback) = choreographer.removeFrameCallback(callback)
}

/** Sends frame times: [requestFrame] asks for the next one. */
fun interface FrameSource {
    fun requestFrame(onFrame: (Long) -> kotlin.Unit)
}

/** A wait for a frame: the waiting coroutine and what it computes from the frame's time. */
class FrameRequest {
    @JvmField var continuation: Continuation<Nothing>? = null
    @JvmField var onFrame: ((Long) -> Any?)? = null

    @Suppress("UNCHECKED_CAST")
    fun deliver(frameTimeNanos: Long) =
        (continuation as Continuation<Any?>).resumeWith(runCatching { onFrame!!.invoke(frameTimeNanos) })
}

/** Cancels a registration. */
fun interface FrameRegistration {
    fun cancel()
}

/** The requests waiting for a source's next frame; the first one asks the source for it. */
class FrameRequestQueue(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    private val pending = ArrayList<FrameRequest>()

    fun register(request: FrameRequest, source: FrameSource): FrameRegistration {
        val first = synchronized(pending) {
            pending.add(request)
            pending.size == 1
        }
        if (first) source.requestFrame(::deliver)
        return FrameRegistration { synchronized(pending) { pending.remove(request) } }
    }

    private fun deliver(frameTimeNanos: Long) {
        val requests = synchronized(pending) { pending.toList().also { pending.clear() } }
        requests.forEach { it.deliver(frameTimeNanos) }
    }
}

/** A gate that frames wait at while it is closed (Compose's Latch). */
class FrameGate(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    private val open = MutableStateFlow(true)

    suspend fun await() {
        open.first { it }
    }
}

/** The key that frame clocks share in a coroutine context. */
object FrameClockKeys {
    @JvmField val FRAME_CLOCK: CoroutineContext.Key<FrameAwaiter> = object : CoroutineContext.Key<FrameAwaiter> {}
}
