package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/** Creates coroutines from suspend functions, for a caller to start. */
object SuspendStarter {
    /**
     * A coroutine running the suspend function (a function of the continuation alone) whose
     * outcome nobody waits for; resuming the returned continuation starts it.
     */
    @JvmStatic
    fun createContinuation(block: Function1<Continuation<Any?>, Any?>): Continuation<kotlin.Unit> {
        @Suppress("UNCHECKED_CAST")
        return (block as suspend () -> Any?).createCoroutineUnintercepted(CoroutineErrorHandler(2)).intercepted()
    }
}
