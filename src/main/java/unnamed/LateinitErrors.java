package unnamed;

/** Errors of a lateinit property read before it was set. */
public final class LateinitErrors {
    private LateinitErrors() {
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
