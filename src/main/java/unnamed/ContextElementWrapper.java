/*
 * Wraps the shared t91.a instance as a coroutine context element and exception handler, forwarding
 * fold, get, getKey, minusKey and plus straight to it. Equality and hashing follow t91.a, so every
 * wrapper stands for that one delegate.
 */
package unnamed;

public final class ContextElementWrapper implements CoroutineContextElement {

    public final t91 delegate;

    public ContextElementWrapper() {
        this.delegate = t91.a;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ContextElementWrapper) {
            // Every wrapper holds t91.a, so any two wrappers compare equal, and so does any t91
            // instance.
            return true;
        }
        return other instanceof t91;
    }

    @Override
    public final Object fold(Object initial, bm1 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final ContextElementLookup get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final ContextKey getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final void handleException(rn0 context, Throwable throwable) {
        t91 handler = this.delegate;
        // getClass() only acts as a null check on the delegate. The block then just takes and
        // releases the monitor of t91.b.
        handler.getClass();
        synchronized (t91.b) {
        }
    }

    @Override
    public final int hashCode() {
        // Hashing t91.a gives every wrapper the same hash code, which keeps it consistent with
        // equals treating all wrappers as equal.
        return t91.a.hashCode();
    }

    @Override
    public final rn0 minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final rn0 plus(rn0 coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
