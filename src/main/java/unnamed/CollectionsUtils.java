package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers, handed on to the Kotlin standard library. */
public final class CollectionsUtils {
    public static byte[] toByteArray(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** The items as a new list sorted by {@code comparator}; equal items keep their order. */
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** {@link #sortedWith} under the name some callers use. */
    public static List sortedBy(Iterable items, java.util.Comparator comparator) {
        return sortedWith(items, comparator);
    }
}
