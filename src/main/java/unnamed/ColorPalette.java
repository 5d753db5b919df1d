package unnamed;

/** The colour scheme ({@link ColorScheme}) under the peer and statistics screens' names for its roles. */
public abstract class ColorPalette extends vd0 {
    public long surfaceTone;
    public long contentTone;
    public long accentTone;
    public long mutedTone;
}
