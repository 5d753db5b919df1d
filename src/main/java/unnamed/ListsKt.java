/*
 * Copies byte ranges and turns arrays into read-only lists.
 */
package unnamed;

import java.util.Arrays;

/** Array copies. */
public final class ListsKt {
    public static byte[] copyOfRange(byte[] source, int from, int to) {
        return Arrays.copyOfRange(source, from, to);
    }

    /** The elements as a read-only list. */
    public static <T> java.util.List<T> listOf(T[] elements) {
        // The array is cloned first, so later writes to the caller's array do not show through the
        // returned list.
        return java.util.Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static <T> java.util.List<T> B(T[] elements) {
        return listOf(elements);
    }
}
