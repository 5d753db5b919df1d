package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope owned by an app component; cancelling it ends every coroutine launched in it. */
open class AppScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    /** The scope's context as the decompiled code's context type reads it. */
    @JvmField
    val context: KotlinContext = KotlinContext(coroutineContext)

    override fun toString() = "AppScope(coroutineContext=$coroutineContext)"
}

/**
 * A kotlinx coroutine context seen as the decompiled code's context ([rn0]): adding another such
 * view adds the two kotlinx contexts. Its elements are not looked up by the decompiled keys.
 */
open class KotlinContext(@JvmField val kotlinContext: CoroutineContext) : unnamed.CoroutineContext {
    override fun fold(initial: Any?, operation: bm1): Any? = operation.invoke(initial, this)

    override fun get(key: ContextKey): ContextElementLookup? = null

    override fun minusKey(key: ContextKey): rn0 = this

    override fun plus(context: rn0): KotlinContext = when (context) {
        is KotlinContext -> KotlinContext(kotlinContext + context.kotlinContext)
        else -> throw IllegalArgumentException("not a kotlinx context: $context")
    }

    override fun toString() = kotlinContext.toString()
}
