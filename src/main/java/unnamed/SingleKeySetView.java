package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Read-only key set of a map, iterating the given key collection and answering contains from the
 * map.
 */
public class SingleKeySetView extends AbstractSet {
    public final Map map;
    public final Collection keys;

    public SingleKeySetView(Map map, Collection keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return this.keys.iterator();
    }

    @Override
    public int size() {
        return this.keys.size();
    }

    @Override
    public boolean contains(Object o) {
        return this.map.containsKey(o);
    }
}
