package unnamed;

/**
 * An icon on a tile of its accent: the tile takes the accent's background colour and the icon its
 * icon colour (the accent palette's adaptive and theme colours).
 */
public final class AccentIcon {
    private AccentIcon() {
    }

    public static void showIcon(IconVector icon, AccentPalette accent, AnnotatedText modifier, float size, float iconSize, Composer composer, int changed) {
        AnnotatedText tile = (modifier != null ? modifier : AnnotatedText.EMPTY)
                .then(new BackgroundModifier(accent.backgroundColor(composer), null, CornerSizeFactory.rounded(10.0f), 0));
        LayoutNodes.emit(composer, tile, BoxMeasurePolicy.DEFAULT, null, (c, ignored) -> {
            IconKt.icon(icon, null, AnnotatedText.EMPTY, accent.iconColor((Composer) c), (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
