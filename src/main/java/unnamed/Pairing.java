package unnamed;

/** Pairs items with what a function gives for them. */
public final class Pairing {
    private Pairing() {
    }

    /** Each item paired with the function's value for it, in order; null for no items. */
    public static java.util.ArrayList pairWith(java.util.List items, kotlin.jvm.functions.Function1 function) {
        if (items == null) {
            return null;
        }
        java.util.ArrayList pairs = new java.util.ArrayList(items.size());
        for (Object item : items) {
            pairs.add(new ByteArrayPair(item, function.invoke(item)));
        }
        return pairs;
    }
}
