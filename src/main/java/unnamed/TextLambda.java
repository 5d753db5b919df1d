/*
 * Composes its text according to kind: kind 1 through SectionHeader, kind 5 through TitleText, and
 * any other kind as plain text with no modifier, colour or style.
 */
package unnamed;

/** A settings text by kind: 3 and 4 a row's title and subtitle; 1 and 5 compose SectionHeader and TitleText again. */
public final class TextLambda implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this(text, 0, kind);
    }

    public TextLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        if (kind == 1) {
            // The expression changed | 1 sets bit 0; with the two-argument constructor changed is
            // 0, so SectionHeader receives 1.
            AppScreensKt.SectionHeader(text, c, changed | 1);
        } else if (kind == 5) {
            AppScreensKt.TitleText(text, c, changed | 1);
        } else {
            // On this path changed is not passed on, and every flag argument is 0.
            TextKt.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
