package unnamed;

/** The locals a node takes when its locals are set: density, layout direction and view configuration. */
public final class LocalKeys {
    public static final LocalKey canvas = new LocalKey(() -> (CanvasState) dp -> Math.round(dp), 0);
    public static final LocalKey layoutDirection = new LocalKey(() -> LayoutDirection.Ltr, 0);
    public static final CompositionLocal indicatorStyle = CompositionLocals.localIndicatorStyle;
    /** The brush a text cursor is drawn with, black by default. */
    public static final LocalKey cursorBrush = new LocalKey(() -> new CursorBrush(ColorUtils.DEFAULT_COLOR), 0);
    /** A Markdown image's default width: unspecified (Compose's Dp.Unspecified), so the image's own. */
    public static final Object IMAGE_WIDTH = Float.NaN;

    private LocalKeys() {
    }
}
