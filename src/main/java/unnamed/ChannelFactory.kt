package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** Creates kotlinx channels. */
object ChannelFactory {
    /**
     * A channel holding up to [capacity] elements; a send beyond that suspends (trySend fails).
     * [flags] are the caller's default-argument bits and change nothing here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T> create(capacity: Int, flags: Int, onUndelivered: ((T) -> kotlin.Unit)?): Channel<T> =
        Channel(capacity, BufferOverflow.SUSPEND, onUndelivered)
}
