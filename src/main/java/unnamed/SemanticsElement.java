package unnamed;

/** A semantics modifier (Compose's Modifier.semantics): its properties block and whether it merges its children's. */
public final class SemanticsElement extends AnnotatedText {
    public final boolean mergeDescendants;
    public final ContentLambda properties;

    public SemanticsElement(boolean mergeDescendants, ContentLambda properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    /** Writes the element's properties. */
    public void applySemantics(DatabaseWriter writer) {
        properties.invoke(writer);
    }
}
