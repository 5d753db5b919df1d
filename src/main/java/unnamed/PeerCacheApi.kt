package unnamed

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A transport of the mesh: sends packets on its links (peer keys) and reports what arrives.
 */
interface PeerCacheApi {
    /** What arrives on the links. */
    val eventStream: SharedFlow<BleEvent>

    /** Sends [payload] on every link but [exclude]. */
    suspend fun replay(payload: ByteArray, exclude: String?)

    /** Sends [payload] on the link [peer]; false when that link is not up. */
    suspend fun dispatchWrite(peer: String, payload: ByteArray): Boolean

    /** Keys of the links that are up. */
    fun pendingState(): StateFlow<Set<String>>

    /** The name the cached-packet flush gives [replay]. */
    suspend fun cache(payload: ByteArray, exclude: String?) = replay(payload, exclude)
}
