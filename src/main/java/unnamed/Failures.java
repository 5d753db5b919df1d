package unnamed;

/** Failures of exhaustive branches. */
public final class Failures {
    /** A when over a closed set met a value outside it. */
    public static void noWhenBranch() {
        throw new IllegalStateException("no when branch matched");
    }
}
