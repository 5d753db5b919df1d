package unnamed;

/** The colour scheme in effect ({@link ColorSchemeFactory#LOCAL}) under another name. */
public final class PaletteLocals {
    public static final LocalKey current = ColorSchemeFactory.localColorScheme;

    private PaletteLocals() {
    }
}
