/*
 * Walks an ordered map builder in link order from its first key, yielding entries, keys or values
 * according to a kind code fixed at construction. Every call goes through one OrderedLinkIterator,
 * and hasNext and remove act the same for each kind, so only next differs between kinds.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterator implements Iterator, ReadOnlyList {
    /**
     * 0 yields entries, 1 yields keys, and any other value yields values.
     */
    public final byte kind;
    public final OrderedLinkIterator delegate;

    public ChainedIterator(OrderedMapBuilder builder, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 0: {
                // The delegate starts at the builder's first key; all three branches build it the
                // same way.
                OrderedLinkIterator iterator = new OrderedLinkIterator(builder.firstKey, builder);
                this.delegate = iterator;
                return;
            }
            case 1: {
                OrderedLinkIterator iterator = new OrderedLinkIterator(builder.firstKey, builder);
                this.delegate = iterator;
                return;
            }
            default: {
                OrderedLinkIterator iterator = new OrderedLinkIterator(builder.firstKey, builder);
                this.delegate = iterator;
                return;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        byte kind = this.kind;
        OrderedLinkIterator iterator = this.delegate;
        boolean result;
        switch (kind) {
            case 0: {
                result = iterator.hasNext();
                return result;
            }
            case 1: {
                result = iterator.hasNext();
                return result;
            }
            default: {
                result = iterator.hasNext();
                return result;
            }
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        OrderedLinkIterator iterator = this.delegate;
        switch (kind) {
            case 0: {
                // Entries
                LinkedValue link = iterator.next();
                // The entry combines the delegate's map and its last key, read after next
                // advanced, with the link that next returned.
                return new MutableLinkedEntry(iterator.map, iterator.lastKey, link);
            }
            case 1: {
                // Keys
                iterator.next();
                // The link is discarded; the key is read only after the advance, because advancing
                // is what updates lastKey.
                Object key = iterator.lastKey;
                return key;
            }
            default: {
                // Values
                Object value = iterator.next().value;
                return value;
            }
        }
    }

    @Override
    public final void remove() {
        byte kind = this.kind;
        OrderedLinkIterator iterator = this.delegate;
        switch (kind) {
            case 0: {
                // Every kind passes removal to the delegate, so the delegate's own rules on
                // calling remove apply.
                iterator.remove();
                break;
            }
            case 1: {
                iterator.remove();
                break;
            }
            default: {
                iterator.remove();
                break;
            }
        }
    }
}
