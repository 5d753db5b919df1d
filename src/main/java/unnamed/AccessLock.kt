package unnamed

import kotlinx.coroutines.sync.Mutex

/** A kotlinx mutex under the names its holders use: acquire suspends until free, release frees it. */
class AccessLock {
    private val mutex = Mutex()

    suspend fun acquire() = mutex.lock()

    fun release(owner: Any?) = mutex.unlock(owner)
}
