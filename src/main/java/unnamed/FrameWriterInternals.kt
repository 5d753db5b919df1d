// Stands in for the parts of a websocket session (ktor's websockets) that its frame writer uses:
// the writer with its queue and output, the close reason, the channel-closed failures, and the
// job type whose two instances the session joins. They hand on to kotlinx channels and jobs.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * A session's frame writer: sends the frames queued in [f] to the output [a]. [c] is the job of the
 * connection it belongs to.
 */
class by0(
    @JvmField val a: SendChannel<Any?>,
    @JvmField val f: ReceiveChannel<Any?>,
    @JvmField val c: Job
) {
    /** Sends every queued frame to the output, until the queue closes; [continuation] is the completion. */
    fun c(continuation: Continuation<Any?>): Any? {
        return runIn(continuation) {
            for (frame in f) a.send(frame)
            kotlin.Unit
        }
    }

    /**
     * Sends [reason] to the output as the closing frame; [cause] is the failure the session closes
     * for, if any, and is not part of the frame. [continuation] is the completion.
     */
    fun f(reason: ic0, @Suppress("UNUSED_PARAMETER") cause: Throwable?, continuation: Continuation<Any?>): Any? {
        return runIn(continuation) {
            a.send(reason)
            kotlin.Unit
        }
    }
}

/** A websocket close reason: the close [code] and its [message]. */
class ic0(@JvmField val code: Int, @JvmField val message: String)

/** A send to a closed channel (kotlinx). */
typealias qc0 = ClosedSendChannelException

/** A receive from a closed channel (kotlinx). */
typealias pc0 = ClosedReceiveChannelException

/** kotlinx's CancellationException(message, cause). */
object ph6 {
    @JvmStatic
    fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}

/** Ends a kotlinx channel; the calls take the caller's continuation but never suspend. */
object zp6 {
    /** Closes [channel] normally. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(channel: SendChannel<Any?>, continuation: Continuation<Any?>): Any? {
        channel.close()
        return kotlin.Unit
    }

    /** Closes [channel] with [cause]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(channel: SendChannel<Any?>, cause: Throwable?, continuation: Continuation<Any?>): Any? {
        channel.close(cause)
        return kotlin.Unit
    }
}

/** A kotlinx job of the session. */
class qg4(job: Job) : Job by job {
    /** [join] in the form a hand-written frame calls it, with [continuation] as completion. */
    @JvmName("joinFrom")
    fun join(continuation: Continuation<Any?>): Any? {
        return runIn(continuation) { join() }
    }
}
