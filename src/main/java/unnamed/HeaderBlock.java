package unnamed;

/** The settings list's profile item: the name and details, opening the name dialog when clicked. */
public final class HeaderBlock implements TriFunction {
    public final String name;
    public final String details;
    public final ColorProvider nameDialogVisible;

    public HeaderBlock(String name, String details, ColorProvider nameDialogVisible) {
        this.name = name;
        this.details = details;
        this.nameDialogVisible = nameDialogVisible;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AppScreensKt.ProfileNameRow(name, details, () -> {
            nameDialogVisible.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
