/*
 * Wraps a Java class as a Kotlin KClass, its only field, and reads names back from it. getName
 * goes through the Java class and getSimpleName through the KClass.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** A Kotlin class reference of a Java class. */
public final class ReflectionClass {
    public final KClass kotlinClass;

    public ReflectionClass(Class javaClass) {
        this.kotlinClass = JvmClassMappingKt.getKotlinClass(javaClass);
    }

    public Class javaClass() {
        return JvmClassMappingKt.getJavaClass(kotlinClass);
    }

    public String getName() {
        return javaClass().getName();
    }

    public String getSimpleName() {
        return kotlinClass.getSimpleName();
    }
}
