package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A kotlinx flow collector under another name. */
typealias EmitScope = FlowCollector<Any?>
