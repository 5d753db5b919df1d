package unnamed

import com.dorlaza.meshchat.domain.PeerID
import kotlin.Unit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds packets per recipient peer until they are collected with [getCached].
 *
 * Bounds (applied on every add):
 *   - Entries older than 90 seconds are dropped by [getCached] and [evictExpired].
 *   - At most 128 distinct peer IDs have a cache. New entries for an unknown
 *     peer beyond this evict the peer whose oldest cached entry is the oldest.
 *   - At most 32 packets are buffered per recipient. New entries for a given
 *     peer beyond this evict the oldest entry for that peer.
 */
class PeerMessageCache internal constructor(
    private val clock: Provider,
) {
    /**
     * Keyed by the hex form of the peer ID. Each deque holds entries in insertion order, oldest
     * first.
     */
    private val entries = HashMap<String, ArrayDeque<CacheEntry>>()
    private val mutex = Mutex()

    /**
     * Cache [bytes] for [recipient]. Silently drops the oldest peer/entry
     * as needed to stay under the caps.
     */
    suspend fun cache(recipient: PeerID, bytes: ByteArray) = mutex.withLock {
        val key = recipient.toHex()
        // Evict oldest peer before inserting a new one if we're at the cap.
        if (key !in entries && entries.size >= 128) {
            // A peer with an empty queue ranks as Long.MAX_VALUE, so it is chosen only when every
            // queue is empty.
            val oldest = entries.minByOrNull { (_, q) -> q.firstOrNull()?.timestampMs ?: Long.MAX_VALUE }?.key
                ?: return@withLock
            entries.remove(oldest)
        }
        val q = entries.getOrPut(key) { ArrayDeque() }
        // With 32 entries queued, one is dropped and one appended, so the size stays at 32.
        while (q.size >= 32) q.removeFirst()
        // The bytes are copied, so later writes to the caller's array do not change the cached
        // packet.
        q.addLast(CacheEntry(bytes.copyOf(), clock.invoke()))
    }

    /**
     * Return and clear any cached packets for [recipient]. Entries older
     * than 90 seconds are filtered out on the way out.
     */
    suspend fun getCached(recipient: PeerID): List<ByteArray> = mutex.withLock {
        // The queue is removed before filtering, so expired entries are discarded too and a second
        // call returns an empty list.
        val q = entries.remove(recipient.toHex()) ?: return@withLock emptyList()
        // The cutoff is inclusive. At now = 100 000 the cutoff is 10 000, so an entry stamped 10
        // 000 is still returned.
        val cutoff = clock.invoke() - 90_000L
        q.filter { it.timestampMs >= cutoff }.map { it.bytes }
    }

    /** Drop expired entries and any peer that has no entries left. */
    suspend fun evictExpired(): Unit = mutex.withLock {
        val now = clock.invoke()
        val cutoff = now - 90_000L
        entries.entries.removeAll { (_, q) ->
            while (q.isNotEmpty() && q.first().timestampMs < cutoff) q.removeFirst()
            q.isEmpty()
        }
    }

    private data class CacheEntry(val bytes: ByteArray, val timestampMs: Long)
}
