package unnamed;

/** Makes Kotlin class references (Kotlin's Reflection.getOrCreateKotlinClass). */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static ReflectionClass kotlinClass(Class javaClass) {
        return new ReflectionClass(javaClass);
    }

    /** {@link #kotlinClass} as the window adapters call it. */
    public static ReflectionClass getOrCreateKotlinClass(Class javaClass) {
        return kotlinClass(javaClass);
    }
}
