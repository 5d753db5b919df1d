package unnamed;

/**
 * An editable text's node (a plain stand-in for Compose's text field modifiers): the value shown and
 * the handler that takes each edit, which the UI tree keeps in the node's modifier chain.
 */
public class TextInputNode extends ModifierNode {
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;

    public TextInputNode(String value, kotlin.jvm.functions.Function1 onValueChange, boolean enabled) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
    }
}
