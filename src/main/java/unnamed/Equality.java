package unnamed;

/** Null-safe equality: {@link Contracts#areEqual} under other names. */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Contracts.areEqual(first, second);
    }

    public static boolean b(Object first, Object second) {
        return Contracts.areEqual(first, second);
    }
}
