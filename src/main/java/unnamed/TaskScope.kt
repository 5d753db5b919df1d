package unnamed

import kotlin.coroutines.CoroutineContext

/** A coroutine scope for background tasks. */
class TaskScope(coroutineContext: CoroutineContext) : AppScope(coroutineContext)
