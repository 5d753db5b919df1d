package unnamed;

/**
 * A settings row's switch by kind: kinds 1, 3 and 4 are a row's trailing switch in its state, whose
 * change runs the row's action; kinds 2 and 5 compose SwitchRow and SwitchRowWithDivider again.
 */
public final class ToggleLambda implements Function2 {
    public final boolean checked;
    public final Provider2 content;
    public final int changed;
    public final byte kind;

    public ToggleLambda(boolean checked, Provider2 content, byte kind) {
        this(checked, content, 0, kind);
    }

    public ToggleLambda(boolean checked, Provider2 content, int changed, byte kind) {
        this.checked = checked;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 2:
                AppScreensKt.SwitchRow(checked, content, (Composer) composer, changed | 1);
                break;
            case 5:
                AppScreensKt.SwitchRowWithDivider(checked, content, (Composer) composer, changed | 1);
                break;
            default:
                AppScreensKt.ColorSchemeOverride(checked, value -> content.invoke(), (Composer) composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
