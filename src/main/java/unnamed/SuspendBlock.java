package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend lambda under another name: the runtime's SuspendLambda of the given arity. */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
