package unnamed;

/** Kotlin's collection helpers under another name. */
public final class CollectionUtil {
    /** A count that went past Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
