/*
 * Wraps one merge step as a suspending function of a coroutine scope: invoking it runs
 * mergeFlowCollector with the flows, this step's index, the remaining counter and the sink, and
 * ignores the scope.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that collects the flow at [index] into [collector] (see [mergeFlowCollector]). */
class MergeFlowCollector(
    private val flows: Array<FlowProducer>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val collector: CollectorSink<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The sink's element type is unknown here, so the unchecked cast lets mergeFlowCollector send
     * values of any type into it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        mergeFlowCollector(flows, index, remaining, collector as CollectorSink<Any?>)
}
