package unnamed;

import java.util.Objects;

/**
 * Null-safe comparison helpers.
 */
public final class Contracts {
    private Contracts() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** {@link #equal} under another name. */
    public static boolean isSame(Object a, Object b) {
        return equal(a, b);
    }

    /** {@link #equal} under its other name. */
    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }
}
