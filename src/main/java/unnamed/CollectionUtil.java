package unnamed;

/** Kotlin's collection helpers under another name. */
public final class CollectionUtil {
    /** The collection's size, or the default where the iterable is not a collection (collectionSizeOrDefault). */
    public static int atLeast(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
    /** Compose's Arrangement.Top. */
    public static final SpacedArrangement topArrangement = new SpacedArrangement(0.0f, null);

    /** A count that went past Int.MAX_VALUE. */
    public static <T> java.util.List<T> listOf(T... items) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }

    /** The collection's size, or the default for an iterable of unknown size (Kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
