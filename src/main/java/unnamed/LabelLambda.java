/*
 * Composes the label as one text element padded by 16 on every side, with every other text setting
 * left at zero or null.
 */
package unnamed;

/** A section header card's content (kind 0): its label, padded. */
public final class LabelLambda implements TriFunction {
    public final String label;
    public final byte kind;

    public LabelLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope and changed arguments are not passed on; the text gets changed flags of 0.
        TextKt.text(label, SizeModifiers.paddingAll(AnnotatedText.EMPTY, 16.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
