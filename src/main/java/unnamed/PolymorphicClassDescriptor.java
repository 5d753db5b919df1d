/*
 * Wraps a Kotlin class so callers can test values against it and read its simple and full names.
 * Equality and hashing follow the wrapped KClass, so two descriptors of one class are
 * interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** A {@link PolymorphicDescriptor} of a Kotlin class. */
public final class PolymorphicClassDescriptor implements PolymorphicDescriptor {
    public final KClass kotlinClass;

    public PolymorphicClassDescriptor(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public boolean isInstance(Object value) {
        // The check goes through the Java class, so an instance of a subclass also matches.
        return JvmClassMappingKt.getJavaClass(kotlinClass).isInstance(value);
    }

    public String getSimpleName() {
        return kotlinClass.getSimpleName();
    }

    /** The name a serialization error gives the class. */
    public String c() {
        return getSimpleName();
    }

    /**
     * This is the JVM binary name, which joins nested classes with $.
     */
    public String getName() {
        return JvmClassMappingKt.getJavaClass(kotlinClass).getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PolymorphicClassDescriptor && ((PolymorphicClassDescriptor) other).kotlinClass.equals(kotlinClass);
    }

    @Override
    public int hashCode() {
        return kotlinClass.hashCode();
    }
}
