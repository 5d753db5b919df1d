package unnamed;

/** The scope a coloured bar is composed in: the colour it takes. */
public class SurfaceScope {
    public final long color;

    public SurfaceScope(long color) {
        this.color = color;
    }
}
