/*
 * Holds one key and value of a CompactSortedMap's sorted list. Ordering uses the key alone, while
 * equality and hash follow the Map.Entry contract, so this entry equals any Map.Entry with an
 * equal key and value. Writes go through setValue, which asks the owning map first.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** Stands in for protobuf's SmallSortedMap.Entry: an entry of CompactSortedMap's sorted list. */
public final class SmallEntry implements Map.Entry, Comparable {
    private final CompactSortedMap map;
    public final Comparable key;
    public Object value;

    public SmallEntry(CompactSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        // Called before the write, so if the map throws here the old value stays in place.
        map.checkMutable();
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    public int compareTo(Object other) {
        // Compares keys only, and the argument must be another SmallEntry or the cast throws.
        return key.compareTo(((SmallEntry) other).key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry) o).getKey()) && Objects.equals(value, ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires, so
        // equal entries hash alike.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
