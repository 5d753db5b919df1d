package unnamed;

import java.util.Arrays;

/** Array copies. */
public final class ListsKt {
    public static byte[] copyOfRange(byte[] source, int from, int to) {
        return Arrays.copyOfRange(source, from, to);
    }
}
