package unnamed;

import kotlin.coroutines.Continuation;

/** Resuming coroutines. */
public final class Resumption {
    private Resumption() {
    }

    /** Resumes the continuation with the value (a successful result). */
    public static void resumeCancellable(Object value, Continuation continuation) {
        continuation.resumeWith(value);
    }
}
