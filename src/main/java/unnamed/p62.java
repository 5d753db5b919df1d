package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Failures of late-initialized properties. */
public final class p62 {
    public static void j(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
