package unnamed;

/** Composition locals of the UI, each with the default its users get where none is provided. */
public final class CompositionLocals {
    /** The text style that texts inherit (Compose's LocalTextStyle). */
    public static final CompositionLocal localTextStyle = new LocalKey(() -> ProtocolState.DEFAULT, 0);

    /** The device's timeouts and slop (Compose's LocalViewConfiguration); a ComposeView provides it. */
    public static final CompositionLocal localIndicatorStyle = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal localIndicatorStyle not present");
    }, 0);

    /** The Android context of the hosting view (Compose's LocalContext); a ComposeView provides it. */
    public static final CompositionLocal LocalContext = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, 0);

    private CompositionLocals() {
    }
}
