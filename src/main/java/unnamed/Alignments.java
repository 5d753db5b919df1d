package unnamed;

/** Compose's alignments the screens line children up with. */
public final class Alignments {
    public static final AxisAlignment START = AxisAlignment.START;
    public static final AxisAlignment horizontalStart = AxisAlignment.START;
    public static final AxisAlignment horizontalCenter = AxisAlignment.CENTER;
    public static final AxisAlignment boxStart = AxisAlignment.START;
    public static final AxisAlignment boxCenter = AxisAlignment.CENTER;

    private Alignments() {
    }
}
