package unnamed;

/** Material's ListItemDefaults.colors (a plain stand-in) with the container colour given. */
public final class ThemeKt {
    private ThemeKt() {
    }

    public static Theme buildTheme(long containerColor, Composer composer) {
        return new Theme(containerColor);
    }
}
