/*
 * Wraps an ElementDelegate as a context element keyed by one static ConfigHelper; fold, get,
 * minusKey and plus are each forwarded to ElementDefaults with this element passed as the first
 * argument.
 */
package unnamed;

/** Context element holding a delegate under a fixed key. */
public final class ContextElement implements ContextElementLookup {
    /**
     * Static, so every ContextElement reports this same key object from getKey, whatever delegate
     * it holds.
     */
    public static final ConfigHelper key = new ConfigHelper((byte) 20);

    public final ElementDelegate delegate;

    public ContextElement(ElementDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fold(Object initial, bm1 operation) {
        return ElementDefaults.fold(this, initial, operation);
    }

    @Override
    public final ContextElementLookup get(ContextKey contextKey) {
        return ElementDefaults.get(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final rn0 minusKey(ContextKey contextKey) {
        return ElementDefaults.minusKey(this, contextKey);
    }

    @Override
    public final rn0 plus(rn0 coroutineContext) {
        return ElementDefaults.plus(this, coroutineContext);
    }
}
