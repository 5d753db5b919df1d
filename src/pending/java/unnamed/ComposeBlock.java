package unnamed;

/** Composes the icon-and-text row (kind 7) again. */
public final class ComposeBlock implements Function2 {
    public final ColorValue icon;
    public final String title;
    public final String subtitle;
    public final Provider2 content;
    public final int changed;
    public final byte kind;

    public ComposeBlock(ColorValue icon, String title, String subtitle, Provider2 content, int changed, byte kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppScreensKt.IconTextItem(icon, title, subtitle, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
