package unnamed;

/** Saves the name the dialog was given (kind 2), then closes the dialog. */
public final class SaveLambda implements ContentLambda {
    public final ContentLambda onSave;
    public final ColorProvider visible;
    public final byte kind;

    public SaveLambda(ContentLambda onSave, ColorProvider visible, byte kind) {
        this.onSave = onSave;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        onSave.invoke(name);
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
