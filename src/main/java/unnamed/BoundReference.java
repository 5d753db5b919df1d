package unnamed;

/** A function reference bound to a receiver (the Kotlin runtime's FunctionReferenceImpl). */
public abstract class BoundReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
