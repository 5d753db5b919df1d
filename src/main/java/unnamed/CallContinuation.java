package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation of a call that starts a pipeline (every Java-written frame is one). */
public interface CallContinuation extends Continuation<Object> {
}
