package unnamed;

import kotlin.coroutines.Continuation;

/** Another name of {@link SuspendLambda}: the runtime's SuspendLambda of the given arity. */
public abstract class bm4 extends SuspendLambda {
    public bm4(int arity, Continuation completion) {
        super(arity, completion);
    }
}
