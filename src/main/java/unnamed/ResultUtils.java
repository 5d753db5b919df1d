package unnamed;

/** Outcomes of calls that may have failed: a {@link Failure}, or the value itself. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOf(Object outcome) {
        return exceptionOrNull(outcome);
    }

    /** What the call threw, or null when it gave a value. */
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Failure ? ((Failure) outcome).exception : null;
    }
}
