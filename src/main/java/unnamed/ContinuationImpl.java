package unnamed;

import kotlin.coroutines.Continuation;

/** Another name of {@link Continuation2}, the frame of a suspend function written in Java. */
public abstract class ContinuationImpl extends Continuation2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    /** A coroutine body of the given arity; its frame is the same. */
    public ContinuationImpl(int arity, Continuation completion) {
        this(completion);
    }
}
