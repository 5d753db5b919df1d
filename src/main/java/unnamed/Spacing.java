package unnamed;

/** Compose foundation's Spacer and the modifiers it is given (a plain stand-in): an empty node with its modifier. */
public final class Spacing {
    public static final FillModifier fillMaxWidth = SizeModifiers.FILL_WIDTH;

    private Spacing() {
    }

    public static void spacer(Composer composer, Modifier2 modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static AnnotatedText height(Modifier2 modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
