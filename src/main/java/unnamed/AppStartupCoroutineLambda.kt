package unnamed

import kotlin.coroutines.Continuation

/**
 * The foreground service's coroutine bodies: built with an arity it runs [runAppStartup], built
 * with a container it runs [runAppShutdown] on it.
 */
class AppStartupCoroutine private constructor(private val container: ChatStore?) : kotlin.Function2<Any?, Any?, Any?> {
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(null)

    constructor(container: ChatStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(container as ChatStore?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val target = container
        return runIn(continuation as Continuation<*>) { if (target == null) runAppStartup() else runAppShutdown(target) }
    }
}
