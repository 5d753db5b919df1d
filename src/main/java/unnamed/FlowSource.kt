package unnamed

import kotlinx.coroutines.flow.Flow

/** A kotlinx flow of values under another name. */
interface FlowSource : Flow<Any?>
