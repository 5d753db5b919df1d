/*
 * Implements a two-argument suspend block. `create` copies the captured collector, dispatcher and
 * flags into a fresh instance bound to the caller's continuation, and `invoke` creates that
 * instance and starts it. On first entry, `invokeSuspend` builds a `CollectBlock` and runs it
 * through the dispatcher's `runWith`. The `started` flag then turns a later resume into simply
 * returning the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RetryCollectLambda(
    @JvmField val collector: ContentLambda,
    @JvmField val dispatcher: SqlDatabase,
    continuation: Continuation<Any?>?,
    @JvmField val enabled: Boolean,
    @JvmField val restart: Boolean,
) : SuspendBlock(2, continuation), BlockFunction {
    @JvmField var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        @Suppress("UNCHECKED_CAST") val continuation = completion as Continuation<Any?>
        val restart = this.restart
        return RetryCollectLambda(collector, dispatcher, continuation, enabled, restart)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as RetryCollectLambda).invokeSuspend(Result.success(kotlin.Unit))
    }

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result = outcome.getOrElse(kr0::failure)
        if (started) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        ResultChecks.throwOnFailure(result)
        val database = dispatcher
        val enabled = this.enabled
        val block = CollectBlock(collector, database, null, restart, enabled)
        // `started` is set before `runWith`, so when the call suspends and later resumes with its
        // value, the first branch returns that value instead of starting a second collection.
        started = true
        val value = database.runWith(enabled, block, this)
        if (value === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return value
    }
}
