package unnamed;

/** Makes Kotlin class references (Kotlin's Reflection.getOrCreateKotlinClass). */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static ReflectionClass kotlinClass(Class javaClass) {
        return new ReflectionClass(javaClass);
    }
}
