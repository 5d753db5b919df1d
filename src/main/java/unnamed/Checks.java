package unnamed;

/** Argument checks (Kotlin's require). */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException with {@code message} when {@code condition} is false. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalArgumentException with {@code message} (Kotlin's throwIllegalArgumentException). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
