/*
 * Holds the suspended state of an await call and re-enters CoroutineSupport.await with itself when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public SafeCompletable holder;

    public CoroutineStateMachine(Continuation completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, keeping the lower bits.
        this.label |= Integer.MIN_VALUE;
        return CoroutineSupport.await(null, null, this);
    }
}
