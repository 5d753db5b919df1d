package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The completion of a coroutine nobody waits for (ktor's NO_CALLBACK), with no context of its own;
 * kind 2 logs a failure and drops any value.
 */
class CoroutineErrorHandler(private val kind: Byte) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        check(kind.toInt() == 2) { "CoroutineErrorHandler kind $kind" }
        result.exceptionOrNull()?.let { Diagnostics.warn("Coroutine failed: $it") }
    }
}
