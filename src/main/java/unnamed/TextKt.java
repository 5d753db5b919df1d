/*
 * Forwards each call to Texts.text with the same arguments in the same order, except that
 * textDecoration is dropped and null passed in its place, so any decoration a caller gives here
 * has no effect.
 */
package unnamed;

/** Material's Text under another name ({@link Texts#text}). */
public final class TextKt {
    private TextKt() {
    }

    public static void text(String text, AnnotatedText modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
