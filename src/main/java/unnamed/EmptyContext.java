/*
 * Coroutine context with no elements, shared as one instance. Folding returns the initial value
 * and lookups find nothing. Removing a key leaves it unchanged, and adding another context yields
 * that context.
 */
package unnamed;

/** The coroutine context without elements. */
public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
    public static final EmptyContext instance = INSTANCE;

    private EmptyContext() {
    }

    @Override
    public Object fold(Object initial, bm1 operation) {
        return initial;
    }

    @Override
    public ContextElementLookup get(ContextKey key) {
        return null;
    }

    @Override
    public rn0 minusKey(ContextKey key) {
        return this;
    }

    @Override
    public rn0 plus(rn0 context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyContext";
    }
}
