package unnamed;

/** The name dialog's field (kind 0): the name being edited, kept in the state it is written to. */
public final class AdapterLambda implements Function2 {
    public final ColorProvider state;
    public final byte kind;

    public AdapterLambda(ColorProvider state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TextFieldKt.outlinedTextField((String) state.getValue(), value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, SizeModifiers.FILL_WIDTH, true, (Composer) composer);
        return Unit.INSTANCE;
    }
}
