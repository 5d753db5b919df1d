package unnamed;

import java.util.NoSuchElementException;

/**
 * Read-only list view with a read-only list iterator and bulk copy into an array.
 */
public abstract class ListView extends BaseImmutableList {
    protected ListView() {
    }

    /** Copies the elements into dest from index 0 and returns how many were copied. */
    public int copyInto(Object[] dest) {
        int n = size();
        for (int i = 0; i < n; i++) {
            dest[i] = get(i);
        }
        return n;
    }

    @Override
    public UnmodifiableListIterator listIterator(int index) {
        return new IndexedListIterator(index, size()) {
            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(this.position++);
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                return get(--this.position);
            }
        };
    }
}
