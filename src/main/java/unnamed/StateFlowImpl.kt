package unnamed

/** The [MutableStateFlow] that [StateFlows] creates: a kotlinx MutableStateFlow. */
class StateFlowImpl(initial: Any?) :
    MutableStateFlow,
    kotlinx.coroutines.flow.MutableStateFlow<Any?> by kotlinx.coroutines.flow.MutableStateFlow(initial)
