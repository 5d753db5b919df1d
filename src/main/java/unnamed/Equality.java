package unnamed;

import java.util.Objects;

/** Null-safe equality. */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean b(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
