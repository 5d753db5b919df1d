package unnamed;

/** The theme picker's palette icon, built on first use and kept here. */
public final class PaletteIconHolder {
    public static ColorValue palette;

    private PaletteIconHolder() {
    }
}
