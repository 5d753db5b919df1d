package unnamed;

import java.util.Iterator;

/**
 * Mutable set base on Kotlin's AbstractMutableSet. size() returns getSize(); a subclass overrides
 * either getSize() or count(), and by default count() walks the iterator.
 */
public abstract class MutableSetBase extends kotlin.collections.AbstractMutableSet {
    /** The marker int carries no meaning. */
    protected MutableSetBase(int marker) {
    }

    @Override
    public int getSize() {
        return count();
    }

    /** Number of elements, counted by walking the iterator unless a subclass knows better. */
    public int count() {
        int n = 0;
        for (Iterator it = iterator(); it.hasNext(); it.next()) {
            n++;
        }
        return n;
    }
}
