package unnamed;

/** The size of a shape's corner in pixels (Compose's CornerSize). */
public final class ThemeKey {
    public final float px;

    public ThemeKey(float px) {
        this.px = px;
    }
}
