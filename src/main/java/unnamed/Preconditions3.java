package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Suspend helpers written in Java. */
public final class Preconditions3 {
    /**
     * Continues with {@code value}; re-entered from a resumed {@link CoroutineContinuation}, it
     * continues with the result the frame was resumed with.
     */
    public static Object continueWith(Object value, Continuation continuation) {
        if (continuation instanceof CoroutineContinuation) {
            CoroutineContinuation frame = (CoroutineContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            }
        }
        return value;
    }

    /** Guava's checkNotNull. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Guava's checkArgument with a %s template. */
    public static void checkArgument(boolean condition, String template, Object argument) {
        if (!condition) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(argument)));
        }
    }
}
