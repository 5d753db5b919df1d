package unnamed

import io.ktor.utils.io.ByteWriteChannel

/** The writing side of a ktor byte channel. */
class ChannelWriter(@JvmField val channel: ByteWriteChannel) {
    /** Writes out what is buffered, then closes the channel. */
    suspend fun flushAndClose() = channel.flushAndClose()

    /** Closes the channel at once, failing readers with the cause. */
    fun closeWithCause(cause: Throwable) = channel.cancel(cause)
}
