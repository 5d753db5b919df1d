package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches coroutines with kotlinx's launch. Java callers pass the body as a suspend lambda
 * (a Function2 of scope and continuation) and the default-argument mask: bit 1 leaves the
 * context at its default, bit 2 the start mode.
 */
object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: kotlin.Function2<*, *, *>, mask: Int): LaunchedJob {
        val ctx = if (mask and 1 != 0) EmptyCoroutineContext else context ?: EmptyCoroutineContext
        val mode = if (mask and 2 != 0) CoroutineStart.DEFAULT else start ?: CoroutineStart.DEFAULT
        @Suppress("UNCHECKED_CAST")
        return LaunchedJob(scope.launch(ctx, mode, block as suspend CoroutineScope.() -> kotlin.Unit))
    }

    @JvmStatic
    @JvmName("launch\$default")
    fun launchWithDefaults(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: kotlin.Function2<*, *, *>, mask: Int) =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: kotlin.Function2<*, *, *>, mask: Int) =
        launch(scope, context, start, block, mask)

    /** Kotlin form: launches [block] in [scope] with the default context and start. */
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> kotlin.Unit): LaunchedJob =
        LaunchedJob(scope.launch(block = block))

    /** kotlinx's withContext: runs [block] in [context] and returns its result. */
    suspend fun runWith(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context, block)
}
