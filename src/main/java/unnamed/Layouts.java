package unnamed;

/** Modifier.verticalScroll and rememberScrollState: the scroll position a scrollable column keeps. */
public final class Layouts {
    private Layouts() {
    }

    public static AnnotatedText scrollVertically(Modifier2 modifier, Object scrollState, boolean enabled) {
        return AnnotatedText.chain(modifier).then(new LayoutModifier("verticalScroll", java.util.Arrays.asList(scrollState, enabled)));
    }

    public static SnapshotState rememberScroll(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object held = composerImpl.rememberedValue();
        if (held == ComposerImpl.EMPTY) {
            held = new SnapshotState(0);
            composerImpl.updateRememberedValue(held);
        }
        return (SnapshotState) held;
    }
}
