package unnamed;

/** The accent palette's entries ({@link AccentPalette}) under the name the settings rows use. */
public final class AccentColor {
    public static final AccentPalette Amber = AccentPalette.Amber;
    public static final AccentPalette Purple = AccentPalette.Purple;
    public static final AccentPalette Teal = AccentPalette.Teal;

    private AccentColor() {
    }
}
