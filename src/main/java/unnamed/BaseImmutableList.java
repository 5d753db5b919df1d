/*
 * Read-only list base on AbstractList: subclasses supply get, size and isPartialView, while every
 * mutating method is final and throws UnsupportedOperationException, so no subclass can turn
 * writes back on.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Read-only list base: subclasses give get(int), size() and isPartialView(); every mutator throws
 * UnsupportedOperationException.
 */
public abstract class BaseImmutableList extends AbstractList {
    protected BaseImmutableList() {
    }

    /** True when this list is a view over storage shared with a larger structure. */
    public abstract boolean isPartialView();

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * AbstractList's iterators remove through remove(int), so calling remove on this list's
     * iterators throws as well.
     */
    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws even when the list is empty, where AbstractList's clear would do nothing.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
