package unnamed;

/**
 * A settings piece over an action by kind: kinds 11 and 16 are a dialog's "Cancelar" button and
 * 15 its "Reiniciar" button, each running the action; kinds 12, 13 and 14 compose InfoCard,
 * ConnectionStatusBar and PlaceholderScreen again.
 */
public final class ModifierLambda implements Function2 {
    public final Provider2 content;
    public final int changed;
    public final byte kind;

    public ModifierLambda(Provider2 content, byte kind) {
        this(content, 0, kind);
    }

    public ModifierLambda(Provider2 content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 12:
                AppScreensKt.InfoCard(content, c, changed | 1);
                break;
            case 13:
                AppScreensKt.ConnectionStatusBar(content, c, changed | 1);
                break;
            case 14:
                AppScreensKt.PlaceholderScreen(content, c, changed | 1);
                break;
            case 15:
                ButtonsKt.textButton(content, null, true, ShapeDefaults.resetConfirmContent, c);
                break;
            case 16:
                ButtonsKt.textButton(content, null, true, ShapeDefaults.resetCancelContent, c);
                break;
            default:
                ButtonsKt.textButton(content, null, true, ShapeDefaults.nameCancelContent, c);
                break;
        }
        return Unit.INSTANCE;
    }
}
