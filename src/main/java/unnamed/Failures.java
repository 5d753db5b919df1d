package unnamed;

/** Failures of exhaustive branches. */
public final class Failures {
    /** A failed requirement. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when over a closed set met a value outside it. */
    public static void noWhenBranch() {
        throw new IllegalStateException("no when branch matched");
    }
}
