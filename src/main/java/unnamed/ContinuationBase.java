package unnamed;

import kotlin.coroutines.Continuation;

/** Another name of {@link Continuation2}, the frame of a suspend function written in Java. */
public abstract class ContinuationBase extends Continuation2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
