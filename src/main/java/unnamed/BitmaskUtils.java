package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Read-only list builders. */
public final class BitmaskUtils {
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static <T> List<T> singleton(T item) {
        return Collections.singletonList(item);
    }
}
