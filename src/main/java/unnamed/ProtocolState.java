package unnamed;

/**
 * A text style as the composables pass it on (a plain stand-in for Compose's TextStyle): its span
 * and paragraph styles and platform options; the obfuscated code gives window insets the same
 * name ({@link WindowInsetsValue}).
 */
public class ProtocolState {
    public static final ProtocolState DEFAULT = new ProtocolState();
    public final SpanAttributes span;
    public final ParagraphAttributes paragraph;
    public final PlatformTextOptions platform;

    public ProtocolState() {
        this(new SpanAttributes(), new ParagraphAttributes(), null);
    }

    public ProtocolState(SpanAttributes span, ParagraphAttributes paragraph, PlatformTextOptions platform) {
        this.span = span;
        this.paragraph = paragraph;
        this.platform = platform;
    }
}
