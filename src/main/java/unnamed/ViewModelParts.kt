package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flag a watcher keeps between the values it sees, with the property bag MathUtils reads. */
class FlagHolder : FlagState() {
    @JvmField val properties = PropertyBag()
}

/** Collects the values of a flow, one at a time. */
interface ValueCollector<T> : FlowCollector<T>

/** The mesh's analytics events, as the state watchers name them. */
typealias MeshEvent = AnalyticsEvent

/** Posts confirmations and errors to the screens through [channel]. */
class NoticePoster(private val channel: ErrorChannel) {
    fun post(message: String) = channel.emit(message)
}
