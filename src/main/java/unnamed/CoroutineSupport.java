package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/** Suspend helpers written in Java. */
public final class CoroutineSupport {
    /**
     * Awaits {@code value} when it is a Deferred and returns anything else as it is. Re-entered
     * from a resumed {@link CoroutineStateMachine}, it returns the result the frame was resumed with.
     */
    public static Object await(Object value, Object unused, Continuation continuation) {
        if (continuation instanceof CoroutineStateMachine) {
            CoroutineStateMachine frame = (CoroutineStateMachine) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            }
        }
        if (value instanceof Deferred) {
            return ((Deferred) value).await(new CoroutineStateMachine(continuation));
        }
        return value;
    }
}
