/*
 * Set base class that supplies set equality and hashing on top of AbstractSet2: another Set is
 * equal when the sizes match and this set contains all of its elements, and the hash is the sum of
 * the element hashes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractObjectSet extends AbstractSet2 implements Set {
    public transient EntrySetView entrySetView;

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Checking sizes first lets containsAll stand for full equality, since equal
                    // sizes plus containment mean the same members.
                    if (this.size() == set.size()) {
                        if (!this.containsAll(set)) {
                            return false;
                        }
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                    // Sets that reject the probed elements are treated as unequal.
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int h = 0;
        while (iterator.hasNext()) {
            Object value = iterator.next();
            // Null elements add zero; the int sum wraps on overflow and does not depend on
            // iteration order.
            h += value != null ? value.hashCode() : 0;
        }
        return h;
    }

    public AbstractObjectSet(byte marker) {
        super(marker);
    }
}
