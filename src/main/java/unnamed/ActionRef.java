package unnamed;

/** A sheet's button action over its dialog state: kind 17 closes the peer sheet, kind 26 opens the statistics reset dialog. */
public final class ActionRef implements ContentLambda {
    public final ColorProvider state;
    public final byte kind;

    public ActionRef(ColorProvider state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        state.setValue(kind == 26);
        return Unit.INSTANCE;
    }
}
