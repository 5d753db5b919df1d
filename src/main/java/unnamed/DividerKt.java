package unnamed;

/** Foundation's Spacer under another name ({@link Spacing#spacer}). */
public final class DividerKt {
    private DividerKt() {
    }

    public static void spacer(Composer composer, Modifier2 modifier) {
        Spacing.spacer(composer, modifier);
    }
}
