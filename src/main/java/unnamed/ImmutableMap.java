/*
 * Makes a map read-only: a subclass supplies entrySet() and inherits AbstractMap's reads, while
 * put, putAll, remove and clear are final here and each throws UnsupportedOperationException, so
 * no subclass can turn them back on.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Read-only map base: subclasses give entrySet(); every mutator throws
 * UnsupportedOperationException.
 */
public abstract class ImmutableMap extends AbstractMap {
    protected ImmutableMap() {
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
