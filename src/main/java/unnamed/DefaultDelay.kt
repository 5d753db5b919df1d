package unnamed

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

/** kotlinx's default delay, for contexts whose dispatcher has none. */
@OptIn(InternalCoroutinesApi::class)
object DefaultDelay : Delay by DefaultDelayAccess.get()
