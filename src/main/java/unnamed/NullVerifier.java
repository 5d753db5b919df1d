package unnamed;

/** Makes the padding modifier of window insets (Compose's Modifier.windowInsetsPadding). */
public final class NullVerifier {
    public static final NullVerifier INSTANCE = new NullVerifier();

    public InsetsModifier toModifier(ProtocolState insets) {
        return new InsetsModifier(insets);
    }
}
