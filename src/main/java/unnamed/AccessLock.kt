package unnamed

import kotlinx.coroutines.sync.Mutex

/** A kotlinx mutex under the names its holders use: acquire suspends until free, release frees it. */
class AccessLock {
    private val mutex = Mutex()

    suspend fun acquire() = mutex.lock()

    fun release(owner: Any?) = mutex.unlock(owner)

    /** Takes the lock if it is free, without waiting (Java callers' acquire); whether it was taken. */
    @JvmName("acquire")
    fun acquireNow(): Boolean = mutex.tryLock()
}
