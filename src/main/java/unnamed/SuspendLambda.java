package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda written in Java: the Kotlin runtime's SuspendLambda of the given arity, so it
 * can be launched as a coroutine body.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
