package unnamed;

/** Hands an exception to a callback; a failing callback's exception is added as suppressed. */
public final class ErrorHandling {
    public static void report(Throwable exception, CallbackRunnable callback) {
        callback.exception = exception;
        try {
            callback.run();
        } catch (Throwable thrown) {
            if (thrown != exception) {
                exception.addSuppressed(thrown);
            }
        }
    }
}
