package unnamed;

/** Failed requirements. */
public final class ErrorsKt {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when with no branch for the value (Kotlin's NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        unreachable();
    }

    /** Fails for a platform the library does not run on. */
    public static void reportUnsupported() {
        throw new IllegalStateException("Unsupported platform");
    }

    public static void k(String message) {
        fail(message);
    }
}
