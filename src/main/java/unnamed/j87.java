package unnamed;

/**
 * Compose Material's AlertDialog under its obfuscated name (a plain stand-in on the composer): a
 * dialog node with its title, text and buttons as children and its dismiss request in its chain.
 */
public final class j87 {
    private j87() {
    }

    public static void a(ll1 onDismissRequest, tg0 confirmButton, mx2 modifier, tg0 dismissButton, tg0 title, tg0 text,
            ta4 shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            x01 properties, Composer composer, int changed, int defaults) {
        AnnotatedText chain = (modifier != null ? modifier : AnnotatedText.EMPTY).then(new DismissRequestElement(onDismissRequest));
        LayoutNodes.emit(composer, chain, BoxMeasurePolicy.DEFAULT, null, (c, ignored) -> {
            for (tg0 slot : new tg0[] {title, text, dismissButton, confirmButton}) {
                if (slot != null) {
                    slot.invoke(c, 0);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
