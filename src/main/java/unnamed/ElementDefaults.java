package unnamed;

/** What a single context element does as a context: it holds itself under its key. */
public final class ElementDefaults {
    public static Object fold(ContextElementLookup element, Object initial, bm1 operation) {
        return operation.invoke(initial, element);
    }

    public static ContextElementLookup get(ContextElementLookup element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static rn0 minusKey(ContextElementLookup element, ContextKey key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }

    /** Adds the elements of {@code added}; an element replaces the one under the same key. */
    public static rn0 plus(rn0 context, rn0 added) {
        if (added == EmptyContext.INSTANCE) {
            return context;
        }
        return (rn0) added.fold(context, (acc, e) -> {
            ContextElementLookup element = (ContextElementLookup) e;
            rn0 rest = ((rn0) acc).minusKey(element.getKey());
            return rest == EmptyContext.INSTANCE ? element : new CombinedContext(rest, element);
        });
    }
}
