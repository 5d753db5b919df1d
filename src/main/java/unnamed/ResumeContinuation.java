/*
 * Continuation for Resumer.resume: invokeSuspend stores the result, sets the sign bit of label to
 * mark a resumed call, and re-enters resume with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public Object state;
    public int label;
    public Object result;

    public ResumeContinuation(Resumer resumer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resumer;
    }

    public final Resumer owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
