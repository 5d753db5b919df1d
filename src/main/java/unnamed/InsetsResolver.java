package unnamed;

/** The window insets a layout keeps clear of, remembered in the composer's slot. */
public final class InsetsResolver {
    private InsetsResolver() {
    }

    public static ProtocolState resolve(InsetSides sides, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(sides);
        Object held = composerImpl.rememberedValue();
        if (changed || held == ComposerImpl.EMPTY) {
            held = new WindowInsetsValue(sides);
            composerImpl.updateRememberedValue(held);
        }
        return (ProtocolState) held;
    }
}
