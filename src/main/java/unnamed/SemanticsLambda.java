package unnamed;

/** Semantics actions by kind; kind 1 takes an autofilled value as the element's value. */
public final class SemanticsLambda implements ContentLambda {
    public final SemanticsReceiver receiver;
    public final byte kind;

    public SemanticsLambda(SemanticsReceiver receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("SemanticsLambda kind " + kind);
        }
        SemanticsProps.setAutofillValue(receiver, (AutofillData) value);
        return true;
    }
}
