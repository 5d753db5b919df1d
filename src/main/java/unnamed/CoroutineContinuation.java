/*
 * Continuation for a suspending call: invokeSuspend stores the resumed value, sets the label's
 * sign bit, then re-enters Preconditions3.continueWith with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends BaseContinuation {
    public int label;
    public Object result;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return Preconditions3.continueWith(null, this);
    }
}
