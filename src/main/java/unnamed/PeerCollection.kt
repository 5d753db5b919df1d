package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Several transports as one, in the order given: what arrives on any of them comes out of
 * [eventStream], a packet for all goes out on each, one for a link on the first that has it, and
 * the links up are those of all.
 */
class PeerCollection(private val transports: List<PeerCacheApi>, scope: AppScope) : PeerCacheApi {
    private val events = MutableSharedFlow<BleEvent>(extraBufferCapacity = 512)
    override val eventStream: SharedFlow<BleEvent> = events.asSharedFlow()

    private val links: StateFlow<Set<String>> =
        combine(transports.map { it.pendingState() }) { sets -> sets.fold(emptySet<String>()) { all, set -> all + set } }
            .stateIn(scope, SharingStarted.Eagerly, transports.fold(emptySet()) { all, t -> all + t.pendingState().value })

    init {
        for (transport in transports) scope.launch { transport.eventStream.collect { events.emit(it) } }
    }

    override suspend fun replay(payload: ByteArray, exclude: String?) {
        for (transport in transports) transport.replay(payload, exclude)
    }

    override suspend fun dispatchWrite(peer: String, payload: ByteArray): Boolean = transports.any { it.dispatchWrite(peer, payload) }

    override fun pendingState(): StateFlow<Set<String>> = links
}
