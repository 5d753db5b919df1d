/*
 * Holds set elements and their hash codes in two parallel arrays, with hashes ascending over slots
 * 0 to size - 1. indexOf binary-searches for the hash and then scans neighbours with the same hash
 * for an equal element. add and removeAt shift the array tails to keep that order, and contains
 * and remove are built on indexOf.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

/**
 * Compact set in parallel arrays sorted by element hash: items[0] to items[size - 1] hold the
 * elements, and lookups binary-search the hashes.
 */
public class IndexedSet extends AbstractSet {
    public int[] hashes = new int[0];
    public Object[] items = new Object[0];
    public int size;

    public IndexedSet() {
    }

    /** Index of element, or a negative number (~insertion point) when absent. */
    public int indexOf(Object element) {
        // A null element hashes to 0, as in add, so null can be a member.
        int hash = element == null ? 0 : element.hashCode();
        int n = this.size;
        int i = Arrays.binarySearch(this.hashes, 0, n, hash);
        if (i < 0 || Objects.equals(element, this.items[i])) {
            return i;
        }
        // Equal hashes form a run that binarySearch may hit at any point, so both directions are
        // scanned. A miss returns ~end, placing a new element after the run.
        int end = i + 1;
        for (; end < n && this.hashes[end] == hash; end++) {
            if (Objects.equals(element, this.items[end])) {
                return end;
            }
        }
        for (int j = i - 1; j >= 0 && this.hashes[j] == hash; j--) {
            if (Objects.equals(element, this.items[j])) {
                return j;
            }
        }
        return ~end;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(this);
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public boolean add(Object element) {
        // A duplicate, by hash and equals, leaves the set unchanged and returns false, as Set.add
        // requires.
        int i = indexOf(element);
        if (i >= 0) {
            return false;
        }
        i = ~i;
        int n = this.size;
        if (n == this.items.length) {
            // Starts at 4 slots and then grows by about half plus one: 4, 7, 11, 17.
            int capacity = Math.max(4, n + (n >> 1) + 1);
            this.hashes = Arrays.copyOf(this.hashes, capacity);
            this.items = Arrays.copyOf(this.items, capacity);
        }
        // Shifts the tail from i up one slot to open the insertion point and keep the hashes
        // sorted.
        System.arraycopy(this.hashes, i, this.hashes, i + 1, n - i);
        System.arraycopy(this.items, i, this.items, i + 1, n - i);
        this.hashes[i] = element == null ? 0 : element.hashCode();
        this.items[i] = element;
        this.size = n + 1;
        return true;
    }

    @Override
    public boolean remove(Object element) {
        int i = indexOf(element);
        if (i < 0) {
            return false;
        }
        removeAt(i);
        return true;
    }

    /** Removes the element at index, shifting later elements down, and returns it. */
    public Object removeAt(int index) {
        int n = this.size;
        Objects.checkIndex(index, n);
        Object old = this.items[index];
        System.arraycopy(this.hashes, index + 1, this.hashes, index, n - index - 1);
        System.arraycopy(this.items, index + 1, this.items, index, n - index - 1);
        // Drops the reference in the vacated last slot; the matching hash slot past size is left
        // stale and never read.
        this.items[n - 1] = null;
        this.size = n - 1;
        return old;
    }

    @Override
    public void clear() {
        // Keeps both arrays' capacity and clears only the element references.
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }
}
