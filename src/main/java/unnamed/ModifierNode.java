package unnamed;

/** A Java-written modifier node (Compose's Modifier.Node); a chain holds it through {@link AnnotatedText#of}. */
public abstract class ModifierNode extends androidx.compose.ui.Modifier.Node {
    /** Told when its node's layout direction changes (Compose's LayoutAwareModifierNode). */
    public void onLayoutDirectionChange() {
    }
}
