package unnamed;

/** A modifier that pads its node by window insets (Compose's windowInsetsPadding). */
public final class InsetsModifier extends AnnotatedText {
    public final ProtocolState insets;

    public InsetsModifier(ProtocolState insets) {
        this.insets = insets;
    }
}
