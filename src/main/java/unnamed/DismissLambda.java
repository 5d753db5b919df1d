package unnamed;

/** Closes a settings dialog (kinds 24 and 25): its visibility state goes false. */
public final class DismissLambda implements Provider2 {
    public final ColorProvider visible;
    public final byte kind;

    public DismissLambda(ColorProvider visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
