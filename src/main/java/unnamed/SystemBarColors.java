package unnamed;

/** Scrim colours of a system bar: one for a light bar, one for a dark bar. */
public class SystemBarColors {
    public final int light;
    public final int dark;

    public SystemBarColors(int light, int dark) {
        this.light = light;
        this.dark = dark;
    }
}
