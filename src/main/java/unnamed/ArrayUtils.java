package unnamed;

import java.util.Arrays;

/** Byte-array copies. */
public final class ArrayUtils {
    public static byte[] copyRange(byte[] source, int from, int to) {
        return Arrays.copyOfRange(source, from, to);
    }

    /**
     * Copies source[start, end) into destination at offset. Mask bits 2, 4 and 8 leave offset,
     * start and end at their defaults (0, 0 and source.length).
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int offset, int start, int end, int mask) {
        if ((mask & 2) != 0) offset = 0;
        if ((mask & 4) != 0) start = 0;
        if ((mask & 8) != 0) end = source.length;
        System.arraycopy(source, start, destination, offset, end - start);
        return destination;
    }

    /** Copies source[start, end) into destination at the offset (Kotlin's copyInto for ints). */
    public static int[] g(int destinationOffset, int[] source, int start, int end, int[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** A read-only set of the items, in their order (Kotlin's setOf). */
    public static java.util.Set setOf(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    /** The elements as a read-only list ({@link ListsKt#listOf}). */
    public static <T> java.util.List<T> toList(T[] elements) {
        return ListsKt.listOf(elements);
    }
}
