/*
 * Static argument and state checks that throw when a condition fails, and otherwise return the
 * checked value or nothing.
 */
package unnamed;

/** Argument checks that fail with IllegalArgumentException. */
public final class Preconditions2 {
    public static String checkNotEmpty(String value) {
        // Both null and the empty string fail; a blank string such as " " passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        // Fails with NullPointerException rather than IllegalArgumentException.
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
