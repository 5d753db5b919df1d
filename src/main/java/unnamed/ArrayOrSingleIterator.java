/*
 * Iterates in both directions over either a slice of an object array or a single object, using one
 * iterator type. The mode byte tells next and previous how to read the source, and the position
 * field comes from IndexedListIterator.
 */
package unnamed;

public final class ArrayOrSingleIterator extends IndexedListIterator {
    public final byte mode;
    public final Object source;

    /**
     * Array mode: source holds the array, and size is handed to the base along with the index.
     */
    public ArrayOrSingleIterator(Object[] array, int index, int size) {
        super(index, size);
        this.mode = 0;
        this.source = array;
    }

    /**
     * Single-element mode: size is fixed at 1 and source is the element itself rather than an
     * array.
     */
    public ArrayOrSingleIterator(Object obj, int index) {
        super(index, 1);
        this.mode = 1;
        this.source = obj;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (hasNext()) {
                    Object[] array = (Object[]) this.source;
                    // Post-increment reads the old position, so after next the position sits one
                    // past the returned element.
                    int i = this.position;
                    this.position = i + 1;
                    return array[i];
                }
                IteratorErrors.noSuchElement();
                return null;
            default:
                if (hasNext()) {
                    this.position++;
                    return this.source;
                }
                IteratorErrors.noSuchElement();
                return null;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.mode) {
            case 0:
                if (hasPrevious()) {
                    Object[] array = (Object[]) this.source;
                    // Pre-decrement steps back before reading, so next then previous return the
                    // same element: at position 3, next returns array[3] and leaves 4, and
                    // previous returns array[3] and leaves 3.
                    int i = this.position - 1;
                    this.position = i;
                    return array[i];
                }
                IteratorErrors.noSuchElement();
                return null;
            default:
                if (hasPrevious()) {
                    this.position--;
                    return this.source;
                }
                IteratorErrors.noSuchElement();
                return null;
        }
    }
}
