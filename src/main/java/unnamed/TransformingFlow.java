/*
 * Flow operator that collects its upstream through a RetryingCollector built from the downstream
 * collector, transform, flag and context. Every upstream value therefore reaches the downstream
 * collector only through that wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransformingFlow implements FlowProducer {

    public final FlowProducer upstream;
    public final EmissionFilter transform;

    public final ContentLambda context;
    public final boolean flag;

    public TransformingFlow(FlowProducer flowProducer, EmissionFilter emissionFilter, boolean z, ContentLambda predicate) {
        this.upstream = flowProducer;
        this.transform = emissionFilter;
        this.flag = z;
        this.context = predicate;
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector, Continuation continuation) {
        RetryingCollector bisectCollector = new RetryingCollector(flowCollector, transform, flag, context);
        Object objCollect = upstream.collect(bisectCollector, continuation);
        // A suspension marker is passed through unchanged, and any other completion result is
        // replaced by Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
