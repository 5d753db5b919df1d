package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

/** Creates and cancels component scopes. */
object StateCollector {
    /** A scope over [context]; like kotlinx's CoroutineScope(), a context without a job gets one. */
    @JvmStatic
    fun create(context: CoroutineContext): AppScope =
        AppScope(if (context[Job] != null) context else context + Job())

    /** A scope over the empty context (the coroutine context stand-in's [EmptyContext] is kotlin's empty one). */
    @JvmStatic
    fun collectState(@Suppress("UNUSED_PARAMETER") context: EmptyContext): AppScope = create(kotlin.coroutines.EmptyCoroutineContext)

    /** Cancels [scope] at once: a scope on which nothing runs. */
    @JvmStatic
    fun configure(scope: AppScope, cause: CancellationException?) = cancel(scope, cause)

    /** Cancels [scope]'s job and with it every coroutine launched in the scope. */
    @JvmStatic
    fun cancel(scope: AppScope, cause: CancellationException?) = scope.cancel(cause)

    /** collectAsState: the flow's latest value as a state the composables read. */
    @JvmStatic
    fun collect(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Any?): SnapshotState = StateCollection.collectAsState(flow, composer)

    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Any?): SnapshotState = StateCollection.collectAsState(flow, composer)

    /** Runs [block] in a child scope and returns when it and its children complete (kotlinx's coroutineScope). */
    @JvmStatic
    suspend fun collect(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}
