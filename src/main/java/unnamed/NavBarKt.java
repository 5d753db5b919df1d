package unnamed;

/**
 * The colour scheme in effect (MaterialTheme.colorScheme) and Material's AlertDialog (a plain
 * stand-in on the composer): a dialog node with its title, text and buttons as children and its
 * dismiss request in its chain.
 */
public final class NavBarKt {
    private NavBarKt() {
    }

    public static ColorScheme colorScheme(Composer composer) {
        return (ColorScheme) ((ComposerImpl) composer).consume(ColorSchemeFactory.LOCAL);
    }

    public static void alertDialog(Provider2 onDismissRequest, Object confirmButton, Modifier2 modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int defaults) {
        AnnotatedText chain = AnnotatedText.chain(modifier).then(new DismissRequestElement(onDismissRequest));
        LayoutNodes.emit(composer, chain, BoxMeasurePolicy.DEFAULT, null, (c, ignored) -> {
            for (Object slot : new Object[] {title, text, dismissButton, confirmButton}) {
                Slots.run(slot, c);
            }
            return Unit.INSTANCE;
        });
    }
}
