package unnamed;

/** Debug text helpers. */
public final class ou0 {
    /** The object's identity hash in hex. */
    public static String c(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
