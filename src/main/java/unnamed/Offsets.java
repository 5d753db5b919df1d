package unnamed;

/** Offset constants. */
public final class Offsets {
    /** The offset with both coordinates NaN, meaning none was given. */
    public static final OffsetValue Unspecified = new OffsetValue(MarkdownTokens.packFloats(Float.NaN, Float.NaN));

    private Offsets() {
    }
}
