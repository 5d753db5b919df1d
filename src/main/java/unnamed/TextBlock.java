package unnamed;

/** A settings list item's text (kind 3: the security code), padded like the rows. */
public final class TextBlock implements TriFunction {
    public final String text;
    public final byte kind;

    public TextBlock(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextKt.text(text, SizeModifiers.paddingSymmetric(AnnotatedText.EMPTY, 16.0f, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
