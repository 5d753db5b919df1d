package unnamed;

/** A node of the UI tree (a plain stand-in for Compose's LayoutNode) with its modifier chain. */
public class ListFactory {
    public AnnotatedText modifier = AnnotatedText.EMPTY;

    /** Adds the modifier at the end of the node's chain. */
    public final void append(AnnotatedText next) {
        modifier = modifier.then(next);
    }
}
