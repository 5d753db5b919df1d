package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow, as [IdentityStore] exposes its flows. */
class ReadOnlyStateFlow(source: StateFlow<Any?>) : ReadOnlyFlow(source)
