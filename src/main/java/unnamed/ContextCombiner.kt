package unnamed

import kotlin.coroutines.CoroutineContext

/** Adds coroutine contexts; elements of the second replace those under the same key. */
object ContextCombiner {
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
