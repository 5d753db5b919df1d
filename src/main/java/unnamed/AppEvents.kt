package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Events the app's parts tell each other about. */
enum class AppEvent { PEER_DISCOVERED }

/** The app's event bus: each event with its payload, for whoever follows [events]. */
object EventDispatcher {
    private val flow = MutableSharedFlow<Pair<AppEvent, Any?>>(extraBufferCapacity = 64)

    @JvmStatic
    val events: SharedFlow<Pair<AppEvent, Any?>> = flow.asSharedFlow()

    /** Tells the followers of [event]; with none following, or too many waiting, it is dropped. */
    @JvmStatic
    fun emit(event: AppEvent, payload: Any?) {
        flow.tryEmit(event to payload)
    }
}

/** The empty map, as the decompiled code names Kotlin's. */
object EmptyValues : Map<Any?, Any?> by emptyMap()
