package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers. */
public final class SetsKt {
    private SetsKt() {
    }

    /** A new set with the elements of {@code set} and then {@code element}. */
    public static Set<Object> plus(Set<?> set, Object element) {
        Set<Object> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }
}
