package unnamed;

/** A bound method reference that runs its method when invoked; the kind names the method. */
public final class MethodReference extends FunctionReference implements kotlin.jvm.functions.Function0<Object> {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            ((InvalidationScheduler) receiver).invalidateNodes();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("MethodReference kind " + kind + " names no method");
    }
}
