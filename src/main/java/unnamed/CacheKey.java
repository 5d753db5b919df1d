/*
 * Value key built from a context, a canvas state, an interval and options, with equality and
 * hashing over all four fields. Two keys are equal only when both are exactly CacheKey and every
 * field matches, so it can serve as a hash-map key.
 */
package unnamed;

import android.content.Context;

public final class CacheKey {
    public final Context context;
    public final CanvasState store;
    public final long intervalMillis;
    public final Options options;

    public CacheKey(Context context, CanvasState store, long intervalMillis, Options options) {
        this.context = context;
        this.store = store;
        this.intervalMillis = intervalMillis;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class otherClass = (other == null) ? null : other.getClass();
        if (!CacheKey.class.equals(otherClass)) {
            return false;
        }
        CacheKey otherKey = (CacheKey) other;
        // Intervals are compared through ColorComparator rather than with ==, and options are
        // compared by calling equals on this key's options, so a null options here throws
        // NullPointerException.
        if (!Contracts.areEqual(this.context, otherKey.context) || !Contracts.areEqual(this.store, otherKey.store) || !ColorComparator.areEqual(this.intervalMillis, otherKey.intervalMillis) || !this.options.equals(otherKey.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences store, context and options, so none of them may be null when hashing.
        int result = (this.store.hashCode() + this.context.hashCode() * 31) * 31;
        long interval = this.intervalMillis;
        return this.options.hashCode() + HashMixer.combine(result, 31, interval);
    }
}
