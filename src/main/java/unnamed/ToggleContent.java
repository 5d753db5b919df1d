package unnamed;

/**
 * A toggle control (a plain stand-in on the composer for the Material toggle it calls): a node whose
 * modifier chain holds a {@link ToggleElement} in the given state; toggling it calls the handler.
 */
public final class ToggleContent {
    private ToggleContent() {
    }

    public static void render(boolean checked, Provider2 onToggle, Composer composer, int changed) {
        ToggleElement toggle = new ToggleElement(checked, null, true, null, value -> onToggle.invoke());
        LayoutNodes.emit(composer, AnnotatedText.of(toggle), BoxMeasurePolicy.DEFAULT, null, null);
    }
}
