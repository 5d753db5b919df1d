/*
 * Passes every argument unchanged to TextKt.text, so apart from its name it behaves exactly as
 * that call does.
 */
package unnamed;

/** Material's Text under another name ({@link TextKt#text}). */
public final class StandardButton {
    private StandardButton() {
    }

    public static void StandardButton(String text, AnnotatedText modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        // The changed, changed1 and defaults masks pass through as given, so they must describe
        // these arguments in this order.
        TextKt.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
