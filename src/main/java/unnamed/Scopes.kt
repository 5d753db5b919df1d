package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Builds scopes; like kotlinx's CoroutineScope(), a context without a job gets one. */
object Scopes {
    @JvmStatic
    fun create(context: CoroutineContext): TaskScope =
        TaskScope(if (context[Job] != null) context else context + Job())
}
