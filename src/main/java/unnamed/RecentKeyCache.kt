/*
 * Keeps a bounded set of recently seen keys, stored as encoded strings in recency order. recordKey
 * reports whether a key was already present and evicts the oldest entries beyond 2048.
 */
package unnamed

import java.util.LinkedHashSet

private const val MAX_RECENT_KEYS = 2048

class RecentKeyCache {
    val keys = LinkedHashSet<String>()
    val mutex = AccessLock()
    suspend fun recordKey(bytes: ByteArray): Boolean {
        // The lock is acquired before the try block and released in finally, so it is released
        // even if encoding throws.
        mutex.acquire()
        try {
            val encoded = ByteEncoding.encode(bytes)
            return if (!keys.add(encoded)) {
                // Already present: move to end (remove + add refreshes position).
                keys.remove(encoded)
                keys.add(encoded)
                true
            } else {
                // Evict oldest until within cap.
                while (keys.size > MAX_RECENT_KEYS) {
                    // The iterator's first element is the least recently recorded key.
                    val eldest = keys.iterator()
                    eldest.next()
                    eldest.remove()
                }
                false
            }
        } finally {
            mutex.release(null)
        }
    }
}
