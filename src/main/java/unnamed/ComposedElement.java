package unnamed;

/** A modifier made in composition by its factory (Compose's ComposedModifier); materializing replaces it. */
public final class ComposedElement extends AnnotatedText {
    public final ModifierFactory factory;

    public ComposedElement(ModifierFactory factory) {
        this.factory = factory;
    }
}
