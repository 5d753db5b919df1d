package unnamed

import kotlin.coroutines.CoroutineContext

/** Combines coroutine-context elements. */
object ContextElements {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
