/*
 * Adds a pointer-input handler to a modifier chain as a layout modifier named pointerInput.
 */
package unnamed;

/** Modifier.pointerInput(key, handler): the handler kept in the chain. */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static AnnotatedText pointerInput(Modifier2 modifier, Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        // The argument list holds the key first and the handler second.
        return AnnotatedText.chain(modifier).then(new LayoutModifier("pointerInput", java.util.Arrays.asList(key, handler)));
    }
}
