package unnamed

import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.Continuation

/** The writing side of a ktor byte channel. */
class ChannelWriter(@JvmField val channel: ByteWriteChannel) {
    /** Writes out what is buffered, then closes the channel. */
    suspend fun flushAndClose() = channel.flushAndClose()

    /** [flushAndClose] with the caller's frame as completion: the result or COROUTINE_SUSPENDED. */
    fun c(completion: Continuation<kotlin.Unit>): Any? {
        return runIn(completion) { flushAndClose() }
    }

    /** Closes the channel at once, failing readers with the cause. */
    fun closeWithCause(cause: Throwable) = channel.cancel(cause)
}
