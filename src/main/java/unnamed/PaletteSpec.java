package unnamed;

/** Style of a system bar: its light and dark scrim colours, and the detector that says which applies. */
public final class PaletteSpec extends SystemBarColors {
    public final Palette detector;

    public PaletteSpec(int light, int dark, Palette detector) {
        super(light, dark);
        this.detector = detector;
    }
}
