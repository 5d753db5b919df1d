package unnamed;

/** Equality of packed colours (Compose's Color.equals): the same packed value. */
public final class ColorComparator {
    private ColorComparator() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
