package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps at most capacity keys, dropping the oldest. */
public final class BoundedKeyMap extends LinkedHashMap {
    public final int capacity;

    public BoundedKeyMap(int capacity) {
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > capacity;
    }
}
