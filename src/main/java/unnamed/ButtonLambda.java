/*
 * A composable body of two kinds sharing one class. Kind 21 composes the theme picker again with
 * the captured mode and handler. Any other kind draws a text button that hands the state's value
 * to the action. Each constructor fills only the fields its kind reads and leaves the rest null or
 * zero.
 */
package unnamed;

/**
 * Kind 20: the name dialog's "Guardar" button, which hands the edited name to the action; kind 21
 * composes the theme picker again.
 */
public final class ButtonLambda implements Function2 {
    public final byte kind;
    public final ContentLambda action;
    public final ColorProvider state;
    public final int changed;
    public final PhaseEnum mode;

    public ButtonLambda(ContentLambda action, ColorProvider state, byte kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
        this.changed = 0;
        this.mode = null;
    }

    public ButtonLambda(byte kind, int changed, PhaseEnum mode, ContentLambda onSelect) {
        this.kind = kind;
        this.action = onSelect;
        this.state = null;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 21) {
            AppScreensKt.ThemeModePicker(mode, action, (Composer) composer, changed | 1);
        } else {
            // The state is read inside the click lambda, so the action gets the value current at
            // the click, not at composition.
            ButtonsKt.textButton(() -> action.invoke(state.getValue()), null, true, ShapeDefaults.nameSaveContent, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
