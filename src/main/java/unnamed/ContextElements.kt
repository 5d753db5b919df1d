package unnamed

import kotlin.coroutines.CoroutineContext

/** Combines coroutine-context elements. */
object ContextElements {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** The element the date-time defaults read, holding no work of its own. */
    @JvmField
    val DEFAULT = ContextElement(object : ElementDelegate {})
}
