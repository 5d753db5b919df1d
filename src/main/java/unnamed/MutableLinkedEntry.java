/*
 * Reads its value from a shared link and writes new values both to the link and to the owning map,
 * under the key it was made with; equality and hashing follow the Map.Entry rules.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Entry of an OrderedMapBuilder whose setValue writes through to the map.
 */
public final class MutableLinkedEntry implements Map.Entry {
    public final OrderedMapBuilder map;
    public final Object key;
    public final LinkedValue link;

    public MutableLinkedEntry(OrderedMapBuilder map, Object key, LinkedValue link) {
        this.map = map;
        this.key = key;
        this.link = link;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.link.value;
    }

    @Override
    public Object setValue(Object value) {
        // The link changes before put, so getValue shows the new value at once; the link's old
        // value is returned and put's result is dropped.
        Object old = this.link.value;
        this.link.value = value;
        this.map.put(this.key, value);
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(this.key, entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        // Null key or value hashes as 0, so a null-to-null entry hashes to 0.
        return Objects.hashCode(this.key) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return this.key + "=" + getValue();
    }
}
