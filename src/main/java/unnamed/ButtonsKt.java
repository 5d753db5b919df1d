package unnamed;

/**
 * Material's buttons (plain stand-ins on the composer): a node whose chain holds the click handler
 * and whose content runs in a row scope. Defaults mask bit 2 leaves the button enabled.
 */
public final class ButtonsKt {
    private ButtonsKt() {
    }

    public static void filledButton(Provider2 onClick, AnnotatedText modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void outlinedButton(Provider2 onClick, AnnotatedText modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** Material's TextButton. */
    public static void textButton(Provider2 onClick, AnnotatedText modifier, boolean enabled, Object content, Composer composer) {
        Slots.clickable(composer, modifier, enabled, onClick, c -> {
            Slots.run(content, ButtonRowScope.INSTANCE, c);
            return Unit.INSTANCE;
        });
    }
}
