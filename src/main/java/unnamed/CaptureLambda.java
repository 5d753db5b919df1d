package unnamed;

/**
 * A function over a captured target; kind 7 runs the target's callback and reports it handled;
 * kind 3 hands the target (a switch's change handler) the opposite of the captured state.
 */
public final class CaptureLambda implements Provider2, Callback {
    public final Object target;
    public final byte kind;
    public final boolean state;

    public CaptureLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
        this.state = false;
    }

    public CaptureLambda(byte kind, ContentLambda target, boolean state) {
        this.target = target;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            ((ContentLambda) target).invoke(!state);
            return Unit.INSTANCE;
        }
        if (kind != 7) {
            throw new IllegalStateException("CaptureLambda kind " + kind);
        }
        ((Provider2) target).invoke();
        return Boolean.TRUE;
    }
}
