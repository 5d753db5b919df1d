package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow, as [IdentityStore] exposes its flows. */
class ReadOnlyStateFlow(source: StateFlow<Any?>) : ReadOnlyFlow(source) {
    /** This flow under the names its Java readers use. */
    @JvmField val stateFlow: StateFlow<Any?> = this
    @JvmField val state: StateFlow<Any?> = this
    @JvmField val flow: StateFlow<Any?> = this
}
