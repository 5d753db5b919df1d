package unnamed;

import kotlin.coroutines.Continuation;

/**
 * State-machine frame of a suspend function written in Java: the Kotlin runtime's
 * ContinuationImpl, which resumes by calling invokeSuspend and passes the result on to the
 * completion.
 */
public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements CallContinuation {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
