/*
 * Suspends the caller until a frame arrives and returns what onFrame computes from that frame's
 * time in nanoseconds. It is a coroutine context element under the FRAME_CLOCK key. Each
 * constructor sets kind and stores a differently typed source and helper as Any. withFrameNanos
 * casts them back by kind, so the three fields must stay consistent. Cancelling the waiting
 * coroutine withdraws its pending callback or registration.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock whose behaviour depends on the constructor used:
 * kind 0 waits for a Choreographer frame, kind 1 waits for a frame from a [FrameSource],
 * kind 2 waits until its gate is open and then delegates to another [FrameAwaiter].
 */
class FrameAwaiter : CoroutineContext.Element {
    @JvmField
    val kind: Byte
    @JvmField
    val source: Any
    @JvmField
    val helper: Any

    constructor(frameSource: FrameSource) {
        kind = 1
        source = frameSource
        helper = FrameRequestQueue(3.toByte())
    }

    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        return when (kind.toInt()) {
            0 -> {
                val dispatcher = helper as UiDispatcher
                val choreographer = source as Choreographer
                // The callback resumes the coroutine with onFrame's result, or with the exception
                // that runCatching caught from it.
                suspendCancellableCoroutine { continuation ->
                    val callback = Choreographer.FrameCallback { frameTimeNanos ->
                        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
                    }
                    // When the dispatcher wraps this same Choreographer, the callback goes through
                    // the dispatcher. Cancellation then removes it from the place it was posted.
                    if (dispatcher.choreographer == choreographer) {
                        dispatcher.postFrameCallback(callback)
                        continuation.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
                    } else {
                        choreographer.postFrameCallback(callback)
                        continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
                    }
                }
            }
            1 -> suspendCancellableCoroutine { continuation ->
                val queue = helper as FrameRequestQueue
                val request = FrameRequest()
                request.continuation = continuation
                request.onFrame = onFrame
                // The request carries both the continuation and onFrame. The returned registration
                // is cancelled if the waiting coroutine is cancelled.
                val registration = queue.register(request, source as FrameSource)
                continuation.invokeOnCancellation { registration.cancel() }
            }
            else -> {
                (helper as FrameGate).await()
                (source as FrameAwaiter).withFrameNanos(onFrame)
            }
        }
    }

    override val key: CoroutineContext.Key<*>
        get() = FrameClockKeys.FRAME_CLOCK

    /**
     * For this kind, withFrameNanos first awaits the gate and only then asks the wrapped clock for
     * a frame, so onFrame never runs before the gate's await returns.
     */
    constructor(clock: FrameAwaiter) {
        kind = 2
        source = clock
        helper = FrameGate(2.toByte())
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        source = choreographer
        helper = dispatcher
    }
}
