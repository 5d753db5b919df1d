package unnamed

import java.util.concurrent.Semaphore

/** The container's sync lock, taken while a reset tears the app down: [acquire] waits until it is free. */
class SyncLock {
    private val permit = Semaphore(1)

    fun acquire() = permit.acquire()

    fun release() = permit.release()
}
