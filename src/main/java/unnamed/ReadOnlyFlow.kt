package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow. */
open class ReadOnlyFlow(private val source: StateFlow<Any?>) : StateFlow<Any?> by source
