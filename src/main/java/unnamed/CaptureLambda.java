package unnamed;

/** A function over a captured target; kind 7 runs the target's callback and reports it handled. */
public final class CaptureLambda implements kotlin.jvm.functions.Function0<Object> {
    public final Object target;
    public final byte kind;

    public CaptureLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 7) {
            throw new IllegalStateException("CaptureLambda kind " + kind);
        }
        ((Provider2) target).invoke();
        return Boolean.TRUE;
    }
}
