/*
 * Adapts another iterator. When built from a KeyedBundle, it yields the map's keys as strings and
 * rejects remove. When built from an iterator of map entries, it yields each entry's value and
 * passes remove through.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MappedIterator implements java.util.Iterator {

    public final Iterator delegate;
    public final byte varient;

    /// keys
    public MappedIterator(KeyedBundle bundle) {
        this.varient = 0;
        this.delegate = bundle.map.keySet().iterator();
    }

    public MappedIterator(java.util.Iterator iterator) {
        this.varient = 1;
        // getClass() throws NullPointerException for a null iterator, so null is rejected at
        // construction.
        iterator.getClass();
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.varient) {
            case 0: {
                return delegate.hasNext();
            }
            default: {
                return delegate.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.varient) {
            case 0: {
                // The cast throws ClassCastException if a key is not a String.
                return (String) delegate.next();
            }
            default: {
                return ((Map.Entry) delegate.next()).getValue();
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.varient) {
            case 0: {
                throw new UnsupportedOperationException("Remove not supported");
            }
            default: {
                delegate.remove();
            }
        }
    }
}
