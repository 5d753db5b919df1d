package unnamed;

/** A coroutine context: a set of elements, at most one under each key. */
public interface rn0 {
    Object fold(Object initial, bm1 operation);

    ContextElementLookup get(ContextKey key);

    rn0 minusKey(ContextKey key);

    rn0 plus(rn0 context);
}
