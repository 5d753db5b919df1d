package unnamed;

/**
 * Folds over modifier elements by kind; kind 5 builds the materialized chain: a ComposedElement is
 * replaced by what its factory makes in the composer (materialized in turn), other elements stay.
 */
public final class FoldLambda implements Function2<Object, Object, Object> {
    public final ComposerImpl composer;
    public final byte kind;

    public FoldLambda(ComposerImpl composer, byte kind) {
        this.composer = composer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        if (kind != 5) {
            throw new IllegalStateException("FoldLambda kind " + kind);
        }
        AnnotatedText next = (AnnotatedText) element;
        if (next instanceof ComposedElement) {
            AnnotatedText made = (AnnotatedText) ((ComposedElement) next).factory.invoke(AnnotatedText.EMPTY, composer, 0);
            next = ModifierUtils.materialize(composer, made);
        }
        return ((AnnotatedText) acc).then(next);
    }
}
