package unnamed;

import java.util.concurrent.CancellationException;

/** ktor's unwrapCancellationException: the first cause that is not a cancellation. */
public final class ExceptionUnwrapper {
    private ExceptionUnwrapper() {
    }

    public static Throwable unwrap(Throwable cause) {
        Throwable unwrapped = cause;
        while (unwrapped instanceof CancellationException && unwrapped.getCause() != null && unwrapped.getCause() != unwrapped) {
            unwrapped = unwrapped.getCause();
        }
        return unwrapped;
    }
}
