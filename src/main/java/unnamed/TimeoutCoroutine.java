package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The scope coroutine of a call with a time limit: when its timer runs it, it cancels itself
 * with a {@link TimeoutException}.
 */
public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
    public final long timeMillis;
    public final Continuation continuation;

    public TimeoutCoroutine(long timeMillis, Continuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        cancelCoroutine(new TimeoutException("Timed out waiting for " + timeMillis + " ms", this));
    }
}
