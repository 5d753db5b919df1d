package unnamed;

/**
 * Material's ListItem (a plain stand-in on the composer): a row node with its modifier (where a
 * row is clickable, its click handler) holding the leading, headline, supporting and trailing slots.
 */
public final class ListItemKt {
    private ListItemKt() {
    }

    public static void listItem(Object headline, AnnotatedText modifier, Object supporting, Object leading, Object trailing, Theme colors,
            Composer composer, int changed, int defaults) {
        LayoutNodes.emit(composer, modifier != null ? modifier : AnnotatedText.EMPTY, BoxMeasurePolicy.DEFAULT, null, (c, ignored) -> {
            Slots.run(leading, c);
            Slots.run(headline, c);
            Slots.run(supporting, c);
            Slots.run(trailing, c);
            return Unit.INSTANCE;
        });
    }
}
