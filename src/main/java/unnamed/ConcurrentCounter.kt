package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Atomic counter with mutex-based locking helpers. */
class ConcurrentCounter(name: String) : ConcurrentCounterApi {
    private val mutex = Mutex()
    private val count = SharedCounter()

    /**
     * Emits one value, read when collection starts; later increments are not emitted.
     */
    override val counts: Flow<Int> = flow { emit(count.value.get()) }

    override suspend fun getCount(): Int = count.value.get()

    // Runs the block whether or not the lock was free; it is told which.
    override suspend fun <T> tryWithLock(block: suspend (Boolean) -> T): T {
        // tryLock does not wait. The unlock happens only if this call took the lock, so another
        // holder's lock is never released.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) mutex.unlock()
        }
    }

    override suspend fun increment(): Int = count.value.incrementAndGet()

    override suspend fun <T> withLock(block: suspend () -> T): T {
        return mutex.withLock { block() }
    }
}
