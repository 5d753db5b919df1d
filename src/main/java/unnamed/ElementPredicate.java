package unnamed;

/** Tests on modifier elements by kind; kind 14: the element needs no composing (it is not a ComposedElement). */
public final class ElementPredicate implements ContentLambda {
    public final byte kind;

    public ElementPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        if (kind != 14) {
            throw new IllegalStateException("ElementPredicate kind " + kind);
        }
        return !(element instanceof ComposedElement);
    }
}
