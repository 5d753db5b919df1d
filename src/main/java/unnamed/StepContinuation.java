/*
 * Continuation for Stepper.step: invokeSuspend stores the result, sets the sign bit of label to
 * mark a resumed call, and re-enters step with 0L and itself.
 */
package unnamed;

public final class StepContinuation extends ContinuationImpl {
    public ValueHolder holder;

    public Object result;

    public int label;



    public final Stepper owner;

    public StepContinuation(Stepper stepper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(0L, this);
    }
}
