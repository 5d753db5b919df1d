package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * Read-only set base: subclasses give size(), entryIterator(), createAsList() and
 * isPartialView(); iterator() returns entryIterator(), asList() caches createAsList(), and every
 * mutator throws UnsupportedOperationException.
 */
public abstract class SetFactory extends AbstractSet {
    private transient ListView asList;

    protected SetFactory() {
    }

    /** True when this set is a view over storage shared with a larger structure. */
    public abstract boolean isPartialView();

    /** Iterator over the elements; it cannot remove. */
    public abstract Iterator entryIterator();

    /** Builds the list view that asList() returns. */
    public abstract ListView createAsList();

    @Override
    public Iterator iterator() {
        return entryIterator();
    }

    /** The elements as a read-only list in iteration order, built once. */
    public final ListView asList() {
        ListView list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list;
    }

    /** Copies the elements into dest from index 0 and returns how many were copied. */
    public int copyInto(Object[] dest) {
        int i = 0;
        for (Object element : this) {
            dest[i++] = element;
        }
        return i;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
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

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /** A set of the first {@code count} elements, in order (Guava's ImmutableSet.construct). */
    public static java.util.Set of(Object[] elements, int count) {
        return java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet(java.util.Arrays.asList(elements).subList(0, count)));
    }
}
