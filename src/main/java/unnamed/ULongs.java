package unnamed;

/** Kotlin's ULong equality as Java sees it: the same 64 bits. */
public final class ULongs {
    private ULongs() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
