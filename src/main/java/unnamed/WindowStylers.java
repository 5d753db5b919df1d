package unnamed;

/** The window styler chosen once per process from the SDK level; MainActivity fills it. */
public final class WindowStylers {
    public static WindowStyler styler;
}
