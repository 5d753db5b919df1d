package unnamed;

/**
 * A text style as the composables pass it on (a plain stand-in for Compose's TextStyle); the
 * obfuscated code gives window insets the same name ({@link WindowInsetsValue}).
 */
public class ProtocolState implements ds4, TextStyle, TextStyleSpec {
    public static final ProtocolState DEFAULT = new ProtocolState();

    /** The font size and line height (packed text units) and the weight; null where the style leaves them. */
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final long lineHeight;

    public ProtocolState() {
        this(0L, 0L, null, 0, 0, 0L, 0);
    }

    /** A style with its size, weight and line height; the other parameters are left at their defaults. */
    public ProtocolState(long color, long fontSize, FontWeightValue fontWeight, int fontStyle, int fontSynthesis, long lineHeight, int mask) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }
}
