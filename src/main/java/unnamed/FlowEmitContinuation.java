/*
 * Resumes emitter.emit: it stores the result, sets the top bit of label, and passes itself so emit
 * continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends Continuation2 {

    public final FlowEmitter emitter;
    public Object pending;
    public Object result;
    public int label;


    public FlowEmitContinuation(FlowEmitter emitter, Continuation continuation) {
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
