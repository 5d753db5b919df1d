package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Views of flows. */
object FlowAdapters {
    /** A view of [flow] that cannot set its value. */
    @JvmStatic
    fun readOnly(flow: StateFlow<Any?>): ReadOnlyFlow = ReadOnlyFlow(flow)
}
