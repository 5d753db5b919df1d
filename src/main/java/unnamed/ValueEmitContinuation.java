/*
 * Resumes emitter.emit: it stores the result, sets the top bit of label, and passes itself so emit
 * can continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ValueEmitContinuation extends Continuation2 {

    public final ValueEmitter emitter;
    public Object result;
    public int label;

    public ValueEmitContinuation(ValueEmitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }

}
