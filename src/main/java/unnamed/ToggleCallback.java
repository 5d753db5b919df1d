package unnamed;

/** A settings switch item: kind 0 the advanced-information row, kind 1 the diagnostics row; a click sets the opposite value. */
public final class ToggleCallback implements TriFunction {
    public final byte kind;
    public final ContentLambda onChange;
    public final boolean value;

    public ToggleCallback(byte kind, ContentLambda onChange, boolean value) {
        this.kind = kind;
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Provider2 toggle = () -> onChange.invoke(!value);
        if (kind == 0) {
            AppScreensKt.SwitchRow(value, toggle, (Composer) composer, 0);
        } else {
            AppScreensKt.SwitchRowWithDivider(value, toggle, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
