package unnamed;

import java.util.Objects;

/**
 * Null-safe comparison helpers.
 */
public final class Contracts {
    private Contracts() {
    }

    /** True when both are null or a.equals(b). */
    /** Modifier.clip(shape). */
    public static AnnotatedText clip(Modifier2 modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** {@link #equal} under another name. */
    public static boolean isSame(Object a, Object b) {
        return equal(a, b);
    }

    /** {@link #equal} under its other name. */
    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    /** Modifier.clip(shape), as the peer sheet's online dot takes it. */
    public static AnnotatedText clipTo(AnnotatedText modifier, CornerShape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** Foundation's clip modifier ({@link ClipModifiers#clip}) under another name. */
    public static AnnotatedText clip(Object modifier, Object shape) {
        return ClipModifiers.clip((Modifier2) modifier, shape);
    }
}
