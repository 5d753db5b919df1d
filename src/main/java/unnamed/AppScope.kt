package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope owned by an app component; cancelling it ends every coroutine launched in it. */
open class AppScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    override fun toString() = "AppScope(coroutineContext=$coroutineContext)"
}
