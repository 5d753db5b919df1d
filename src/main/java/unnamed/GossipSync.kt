package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.withLock

/**
 * The gossip-sync state: the ids of the packets seen lately, kept to answer sync requests. A reset
 * of the app clears it under [mutex].
 */
class GossipSync {
    @JvmField
    val mutex = g23()

    private val recentIds = ArrayDeque<String>()

    /** Forgets every packet id kept. */
    suspend fun sync() = mutex.withLock { recentIds.clear() }

    /**
     * [sync] in the form its Java frame [SuspendContinuation] runs it: the first entry starts the
     * sync with the frame as its completion; the frame re-enters with the sign bit of its label set
     * once the sync ended, and gets its result.
     */
    fun b(continuation: Continuation<Any?>): Any? {
        val frame = continuation as? SuspendContinuation
        if (frame != null && frame.label and Int.MIN_VALUE != 0) {
            frame.label = frame.label and Int.MAX_VALUE
            kr0.b(frame.result)
            return kotlin.Unit
        }
        return runIn(continuation) { sync() }
    }
}
