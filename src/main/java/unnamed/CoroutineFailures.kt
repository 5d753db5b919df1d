package unnamed

import kotlin.coroutines.Continuation

/** Failures of starting coroutines. */
object CoroutineFailures {
    /** Resumes the completion with the failure, then throws it (kotlinx's dispatcherFailure). */
    @JvmStatic
    fun report(completion: Continuation<*>, failure: Throwable): Nothing {
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation<Any?>).resumeWith(Result.failure(failure))
        throw failure
    }
}
