package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.MutablePropertyReference1;

/**
 * Unbound reference to a mutable property of one receiver; subclasses implement get and set.
 * Reflection details come from Kotlin's MutablePropertyReference1.
 */
public abstract class MutablePropertyRef extends MutablePropertyReference1 {
    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }
}
