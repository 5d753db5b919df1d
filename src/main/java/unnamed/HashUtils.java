package unnamed;

/**
 * Hash-combining helpers for hashCode implementations.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds the string's hash to h and multiplies the sum by factor: (h + s.hashCode()) * factor. */
    public static int mix(int h, int factor, String s) {
        return (h + s.hashCode()) * factor;
    }
}
