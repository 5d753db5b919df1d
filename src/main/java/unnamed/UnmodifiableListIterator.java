package unnamed;

import java.util.ListIterator;

/**
 * List iterator that cannot change its list: add, set and remove throw
 * UnsupportedOperationException.
 */
public abstract class UnmodifiableListIterator implements ListIterator {
    protected UnmodifiableListIterator() {
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
