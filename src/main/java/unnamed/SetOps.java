package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Set arithmetic that builds new sets, handed on to the Kotlin standard library. */
public final class SetOps {
    /** The set of {@code element} alone (Kotlin's setOf). */
    public static Set register(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set h(Object element) {
        return register(element);
    }
}
