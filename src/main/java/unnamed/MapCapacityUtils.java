package unnamed;

import java.util.Map;

/** Another name of {@link MapUtils#mapOf}. */
public final class MapCapacityUtils {
    public static Map mapOf(ByteArrayPair... pairs) {
        return MapUtils.mapOf(pairs);
    }

    /** A map of the pairs in order; a later pair with the same key wins. */
    public static Map toMap(Iterable<ByteArrayPair> pairs) {
        Map map = new java.util.LinkedHashMap();
        for (ByteArrayPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A copy of {@code map} without {@code key}. */
    public static Map without(Map map, Object key) {
        Map copy = new java.util.LinkedHashMap(map);
        copy.remove(key);
        return copy;
    }

    /** The initial capacity of a hash map that holds {@code size} entries without growing. */
    /** The capacity of a map that holds the given count. */
    public static int capacity(int size) {
        return mapCapacity(size);
    }

    public static int capacityFor(int size) {
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
    }

    /** Another name of {@link #capacityFor}. */
    public static int mapCapacity(int size) {
        return capacityFor(size);
    }
}
