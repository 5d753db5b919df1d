/*
 * Two top-bar helpers: one appends an imePadding layout modifier to a chain, the other wraps an
 * icon in a clickable slot.
 */
package unnamed;

/** Modifier.imePadding and a top bar's icon action (Material's IconButton with its icon and description). */
public final class ToolbarWidgets {
    private ToolbarWidgets() {
    }

    public static AnnotatedText imeAware(Modifier2 modifier) {
        return AnnotatedText.chain(modifier).then(new LayoutModifier("imePadding", java.util.Collections.emptyList()));
    }

    public static void iconAction(Object icon, String description, ContentLambda onClick, Modifier2 modifier, long tint, boolean enabled,
            boolean selected, float size, float iconSize, Composer composer, int changed) {
        // A click calls onClick with Unit, and the slot content draws the icon with the given
        // description and tint.
        Slots.clickable(composer, AnnotatedText.chain(modifier), enabled, () -> onClick.invoke(Unit.INSTANCE), c -> {
            IconView.draw(icon, description, null, tint, c, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
