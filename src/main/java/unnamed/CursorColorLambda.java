package unnamed;

/** A text's layout callback (onTextLayout): the state given takes each new layout result; the colour is the cursor's. */
public final class CursorColorLambda implements ContentLambda {
    public final ColorProvider state;
    public final long cursorColor;

    public CursorColorLambda(ColorProvider state, long cursorColor) {
        this.state = state;
        this.cursorColor = cursorColor;
    }

    @Override
    public Object invoke(Object layoutResult) {
        state.setValue(layoutResult);
        return Unit.INSTANCE;
    }
}
