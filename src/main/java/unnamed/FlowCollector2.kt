package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A kotlinx flow collector under another name; Java implements its `emit(value, continuation)`. */
fun interface FlowCollector2 : FlowCollector<Any?>
