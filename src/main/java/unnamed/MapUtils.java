package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/** Map builders that leave their input unchanged, handed on to the Kotlin standard library. */
public final class MapUtils {
    /** A copy of the map without the key. */
    /** The key's value; a missing key is an error (Kotlin's getValue). */
    public static Object getValue(IndexedMap map, Object key) {
        if (!map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return map.get(key);
    }

    public static Map minus(Map map, Object key) {
        return MapsKt.minus(map, key);
    }

    /** A map of the pairs' first to second values, in order. */
    public static Map mapOf(ByteArrayPair[] pairs) {
        Map map = new LinkedHashMap();
        for (ByteArrayPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
