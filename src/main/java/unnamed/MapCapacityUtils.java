package unnamed;

import java.util.Map;

/** Another name of {@link MapUtils#mapOf}. */
public final class MapCapacityUtils {
    public static Map mapOf(ByteArrayPair[] pairs) {
        return MapUtils.mapOf(pairs);
    }
}
