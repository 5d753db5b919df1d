/*
 * Reflective view of a callable: it can be invoked with positional or named arguments, and it
 * reports its name, signature parts, visibility and modifier flags.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface CallableReflection extends AnnotatedElementRef {

    Object call(Object... args);


    Object callBy(Map args);


    String getName();


    List getParameters();


    ReflectedType getReturnType();


    List getTypeParameters();


    VisibilityKind getVisibility();

    boolean isAbstract();

    boolean isFinal();


    boolean isOpen();
}
