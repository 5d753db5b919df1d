package unnamed;

/**
 * Read-only list iterator over positions 0 to size: position is the index next() reads.
 * Subclasses implement next() and previous(), moving position and throwing
 * NoSuchElementException at either end.
 */
public abstract class IndexedListIterator extends UnmodifiableListIterator {
    public int position;
    public final int size;

    /** Throws IndexOutOfBoundsException unless 0 <= position <= size. */
    protected IndexedListIterator(int position, int size) {
        if (size < 0 || position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + " out of range for size " + size);
        }
        this.position = position;
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
