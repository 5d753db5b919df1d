package unnamed;

/** Confirms the reset dialog (kind 1): runs the confirmed action, then closes the dialog. */
public final class ContentSpec implements Provider2 {
    public final Provider2 onConfirm;
    public final ColorProvider visible;
    public final byte kind;

    public ContentSpec(Provider2 onConfirm, ColorProvider visible, byte kind) {
        this.onConfirm = onConfirm;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onConfirm.invoke();
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
