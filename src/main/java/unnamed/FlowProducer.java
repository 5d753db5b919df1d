/*
 * Contract for a suspendable source that delivers its values to a FlowCollector2; implementations
 * may return COROUTINE_SUSPENDED through the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowProducer {

    Object collect(FlowCollector2 collector, Continuation continuation);
}
