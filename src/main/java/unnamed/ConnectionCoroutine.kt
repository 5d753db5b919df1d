package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body launched when a link is lost ([kind]: 0 central link failed, 2 central
 * unsubscribed, 4 and 5 idle links closed): restarts the scan so lost peers are found again.
 */
class ConnectionCoroutine(
    private val connection: CompositeBleTransport,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : kotlin.Function2<Any?, Any?, Any?> {
    /** Runs with the launching scope and the coroutine's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val restartScan: suspend () -> kotlin.Unit = { connection.monitor() }
        return restartScan.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }
}
