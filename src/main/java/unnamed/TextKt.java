package unnamed;

/**
 * Compose Material's Text (a plain stand-in on the composer): a text node that shows the string,
 * with its modifier. Colour, size and style are taken and not drawn.
 */
public final class TextKt {
    private TextKt() {
    }

    public static void text(String text, AnnotatedText modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            ProtocolState style, Composer composer, int changed, int changed1, int defaults) {
        LayoutNodes.emit(composer, modifier != null ? modifier : AnnotatedText.EMPTY, null, text, null);
    }
}
