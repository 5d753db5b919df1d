package unnamed;

/** Reports a failure the caller recovers from, through {@link ErrorReporter}. */
public final class Logger3 {
    private Logger3() {
    }

    public static void report(Throwable failure) {
        ErrorReporter.report(failure);
    }
}
