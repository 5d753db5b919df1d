/*
 * Presents entries[index] as a one-element set, reading the shared array on each call rather than
 * copying the element.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

/**
 * Read-only set holding the one element entries[index].
 */
public class SingleElementSet extends AbstractSet {
    public final Object[] entries;
    public final int index;

    public SingleElementSet(Object[] entries, int index) {
        this.entries = entries;
        this.index = index;
    }

    @Override
    public Iterator iterator() {
        // Collections.singleton's iterator cannot remove.
        return Collections.singleton(this.entries[this.index]).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object o) {
        // Objects.equals lets a null element match a null argument.
        return Objects.equals(this.entries[this.index], o);
    }
}
