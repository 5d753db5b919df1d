/*
 * Turns a Java class into Kotlin reflection objects through kotlin.jvm.internal.Reflection. The
 * result is a KClass, either bare or wrapped in a PolymorphicClassDescriptor or a ReflectionClass,
 * or a KType with or without one type argument.
 */
package unnamed;

/** Makes Kotlin class references (Kotlin's Reflection.getOrCreateKotlinClass). */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static PolymorphicClassDescriptor getOrCreateKotlinClass(Class javaClass) {
        return new PolymorphicClassDescriptor(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }

    /** The type of {@code javaClass} (Kotlin's typeOf). */
    public static kotlin.reflect.KType typeOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.typeOf(javaClass);
    }

    /**
     * Gives javaClass one type argument, the projection that argument holds.
     */
    public static kotlin.reflect.KType typeOfWithArgument(Class javaClass, TypeProjection argument) {
        return kotlin.jvm.internal.Reflection.typeOf(javaClass, argument.projection);
    }

    /**
     * Does the same as kotlinClass: each call builds a new ReflectionClass rather than reusing
     * one.
     */
    public static ReflectionClass classOf(Class javaClass) {
        return kotlinClass(javaClass);
    }

    public static ReflectionClass kotlinClass(Class javaClass) {
        return new ReflectionClass(javaClass);
    }

    public static kotlin.reflect.KClass getKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
