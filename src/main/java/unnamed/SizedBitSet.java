/*
 * Keeps the size() that BitSet reports right after construction, which can exceed the requested
 * count; the JDK rounds up to whole 64-bit words, so 100 gives 128.
 */
package unnamed;

import java.util.BitSet;

public final class SizedBitSet extends BitSet {

    public final int initialSize;

    public SizedBitSet(int size) {
        super(size);
        this.initialSize = size();
    }
}
