package unnamed;

/** Steps of the 31-based hash chains that data-class hashCode methods build. */
public final class HashMixer {
    private HashMixer() {
    }

    /** Takes a value that the caller reads only for its side effects. */
    public static void consume(Object value) {
    }

    /** Adds a long's hash to the running hash and multiplies by the next factor. */
    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Adds a string's hash to the running hash and multiplies by the next factor. */
    public static int mixString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** Adds an int to the running hash and multiplies by the next factor. */
    public static int mixInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** The same step as {@link #combine}, under the name other callers use. */
    public static int mix(int hash, int factor, long value) {
        return combine(hash, factor, value);
    }
}
