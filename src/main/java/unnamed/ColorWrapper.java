/*
 * Renders the settings list's identity row as a placeholder screen whose action opens the reset
 * dialog.
 */
package unnamed;

/** The settings list's identity item (kind 1): its row shows the reset dialog. */
public final class ColorWrapper implements TriFunction {
    public final ColorProvider resetDialogVisible;
    public final byte kind;

    public ColorWrapper(ColorProvider resetDialogVisible, byte kind) {
        this.resetDialogVisible = resetDialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The action only sets the shared reset-dialog flag to true; the scope and changed
        // arguments are ignored, and the screen is composed with changed 0.
        AppScreensKt.PlaceholderScreen(() -> {
            resetDialogVisible.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
