package unnamed;

import java.util.Map;

/**
 * Map entry helpers.
 */
public final class MapEntries {
    private MapEntries() {
    }

    /**
     * True when the map holds the entry's key with an equal value. A null value matches only a key
     * that is present and mapped to null.
     */
    public static boolean containsEntry(Map map, Map.Entry entry) {
        Object value = map.get(entry.getKey());
        if (value != null) {
            return value.equals(entry.getValue());
        }
        return entry.getValue() == null && map.containsKey(entry.getKey());
    }
}
