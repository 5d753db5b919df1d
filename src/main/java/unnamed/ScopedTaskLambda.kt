package unnamed

import io.ktor.utils.io.WriterScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body of a writer job (ktor's writer); kind 0 runs the body in the channel's writer scope,
 * then flushes and closes the channel. A failure of the body cancels the channel with it instead.
 */
class ScopedTaskLambda(
    private val body: LaunchBody,
    private val task: TaskHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 0) { "ScopedTaskLambda kind $kind" }
        val channel = task.channel
        try {
            body.invoke(WriterScope(channel, scope.coroutineContext))
        } catch (cause: Throwable) {
            channel.cancel(cause)
            return
        }
        channel.flushAndClose()
    }
}
