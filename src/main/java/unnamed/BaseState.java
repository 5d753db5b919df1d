/*
 * Context element base tied to the ContextKey given at construction: getKey returns it, and fold,
 * get, minusKey and plus each pass this element to ElementDefaults, so subclasses only supply the
 * key and their own data.
 */
package unnamed;

/** Base of a context element stored under a given key. */
public abstract class BaseState implements ContextElementLookup {
    public final ContextKey key;

    public BaseState(ContextKey key) {
        this.key = key;
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public Object fold(Object initial, bm1 operation) {
        return ElementDefaults.fold(this, initial, operation);
    }

    @Override
    public ContextElementLookup get(ContextKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public rn0 minusKey(ContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public rn0 plus(rn0 context) {
        return ElementDefaults.plus(this, context);
    }
}
