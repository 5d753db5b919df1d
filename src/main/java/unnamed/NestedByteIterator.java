/*
 * Iterates the bytes of a rope one leaf at a time. RopeIterator supplies leaf nodes, and each leaf
 * is wrapped in a LeafIterator. next holds the iterator for the current leaf and becomes null once
 * every leaf is used up.
 */
package unnamed;

public final class NestedByteIterator extends ByteIterator {
    public final RopeIterator iterator;
    public ByteIterator next;

    public NestedByteIterator(ByteRopeNode root) {
        super((byte) 5);
        this.iterator = new RopeIterator(root);
        // Primes the first leaf so hasNext is correct before any byte has been read.
        this.next = nextLeaf();
    }

    public final LeafIterator nextLeaf() {
        if (this.iterator.hasNext()) {
            return new LeafIterator(this.iterator.nextNode());
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final byte nextByte() {
        ByteIterator next = this.next;
        if (next == null) {
            // When the bytes are exhausted, reports through ErrorReporter and returns 0 instead of
            // throwing.
            ErrorReporter.report();
            return (byte) 0;
        }
        byte nextByte = next.nextByte();
        // Moves to the next leaf straight after reading the last byte of the current one, so
        // hasNext goes false exactly when no bytes remain.
        if (!this.next.hasNext()) {
            this.next = nextLeaf();
        }
        return nextByte;
    }
}
