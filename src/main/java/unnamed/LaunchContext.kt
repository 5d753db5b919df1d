package unnamed

import kotlin.coroutines.CoroutineContext

/** A coroutine context under another name. */
interface LaunchContext : CoroutineContext
