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

    /** The density dp convert with (Compose's LocalDensity): the device's, where none is provided. */
    public static final CompositionLocalKey density = new CompositionLocalKey(() -> new DeviceDensity(
            AppHolder.context != null ? AppHolder.context.getResources().getDisplayMetrics().density : 1f));

    /** The bars' tap feedback (Compose's LocalHapticFeedback). */
    public static final CompositionLocalKey chatController = new CompositionLocalKey(ChatController::new);
    public static final CompositionLocalKey localHapticFeedback = chatController;

    /** The context the composition runs in (Compose's LocalContext); a ComposeView provides its own. */
    public static final CompositionLocal localContext = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal localContext not present");
    }, 0);

    /** The type scale in effect (Material's LocalTypography). */
    public static final CompositionLocal LocalTypography = TypographyHolder.local;

    /** {@link #density} under the name the view hosts read. */
    public static final CompositionLocal LocalCanvasState = density;

    /** The layout direction (Compose's LocalLayoutDirection); a ComposeView provides its own. */
    public static final CompositionLocal LocalLayoutDirection = new LocalKey(() -> LayoutDirection.Ltr, 0);

    private CompositionLocals() {
    }
}
