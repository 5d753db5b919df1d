package unnamed;

/**
 * A text style as the composables pass it on (a plain stand-in for Compose's TextStyle): its span
 * and paragraph styles and platform options, with the font size, weight and line height read
 * from them; the obfuscated code gives window insets the same name ({@link WindowInsetsValue}).
 */
public class ProtocolState implements ds4, TextStyle, TextStyleSpec {
    public static final ProtocolState DEFAULT = new ProtocolState();
    public final SpanAttributes span;
    public final ParagraphAttributes paragraph;
    public final PlatformTextOptions platform;

    /** The font size and line height (packed text units) and the weight; null where the style leaves them. */
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final long lineHeight;
    /** The kind of item a style is given to (ComposeHelpers.ItemContent); 0 for every style here. */
    public int kind;

    public ProtocolState() {
        this(0L, 0L, null, 0, 0, 0L, 0);
    }

    /** A style with its size, weight and line height; the other parameters are left at their defaults. */
    public ProtocolState(long color, long fontSize, FontWeightValue fontWeight, int fontStyle, int fontSynthesis, long lineHeight, int mask) {
        this(new SpanAttributes(color == 0L ? UnspecifiedForeground.INSTANCE : new ForegroundStyle(color), fontSize, fontWeight,
                        null, null, null, null, 0L, null, null, null, 16L, null, null, null, null),
                new ParagraphAttributes(0, 0, lineHeight, null, null, null, 0, 0, null), null);
    }

    public ProtocolState(SpanAttributes span, ParagraphAttributes paragraph, PlatformTextOptions platform) {
        this.span = span;
        this.paragraph = paragraph;
        this.platform = platform;
        this.fontSize = span.fontSize;
        this.fontWeight = span.fontWeight;
        this.lineHeight = paragraph.lineHeight;
    }
}
