package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Read-only views of state flows. */
object ReadOnlyFlows {
    @JvmStatic
    fun asReadOnly(flow: StateFlow<Any?>): ReadOnlyStateFlow = ReadOnlyStateFlow(flow)
}
