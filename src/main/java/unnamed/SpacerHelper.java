package unnamed;

/** Foundation's Spacer under another name ({@link Spacing#spacer}). */
public final class SpacerHelper {
    private SpacerHelper() {
    }

    public static void Spacer(Composer composer, Modifier2 modifier) {
        Spacing.spacer(composer, modifier);
    }
}
