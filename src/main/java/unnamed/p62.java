package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Failures of late-initialized properties. */
public final class p62 {
    public static void j(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Whether the two values are equal, two nulls included (Kotlin's ==). */
    public static boolean b(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** Foundation's clip modifier ({@link ClipModifiers#clip}) under its obfuscated name. */
    public static AnnotatedText c(Object modifier, Object shape) {
        return ClipModifiers.clip((Modifier2) modifier, shape);
    }
}
