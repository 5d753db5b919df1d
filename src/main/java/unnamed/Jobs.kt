package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive

/** Job helpers, handed on to kotlinx. */
object Jobs {
    /** A job whose children fail independently. */
    @JvmStatic
    fun supervisor(): CompletableJob = SupervisorJob()

    /** Throws the cancellation cause when the context's job is no longer active. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}
