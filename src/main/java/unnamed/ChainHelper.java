package unnamed;

/** Steps of the 31-based hash chains that data-class hashCode methods build. */
public final class ChainHelper {
    private ChainHelper() {
    }

    /** Adds a boolean's hash to the running hash and multiplies by the next factor. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
