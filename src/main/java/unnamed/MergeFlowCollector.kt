/*
 * Collects the flow at index into the shared sink through a MergeCollector tagged with that index.
 * The finally block counts the flow as ended whether collection completes or throws.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

suspend fun mergeFlowCollector(
    flows: Array<FlowProducer>,
    index: Int,
    remaining: AtomicInteger,
    collector: CollectorSink<Any?>,
) {
    try {
        flows[index].collect(
            MergeCollector(
                outputCollector = collector,
                index = index,
            ),
        )
    } finally {
        // The last flow to finish closes the output
        when {
            remaining.decrementAndGet() == 0 -> {
                collector.close(null)
            }
        }
    }
}
