/*
 * Holds the state of a suspended collect call on the owning RangeFactory. On resume, invokeSuspend
 * records the result, flags the state and calls owner.collect again, passing null for the first
 * two arguments and itself as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation extends Continuation2 {
    public ValueCollector collector;
    public StateSlot sharedState;
    public Object result;
    public int suspendState;
    public final RangeFactory owner;

    public FlowCollectContinuation(RangeFactory rangeFactory, Continuation2 continuation2) {
        super(continuation2);
        this.owner = rangeFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as resumed
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }
}
