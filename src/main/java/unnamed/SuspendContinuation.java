/*
 * Holds the state of a suspend call on GossipSync. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and re-enters owner.b with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
    public g23 mutex;
    public PendingValue pending;
    public Object result;
    public int label;
    public final GossipSync owner;

    public SuspendContinuation(GossipSync owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as resumed while keeping the low bits, which hold
        // the suspension state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
