package unnamed;

/** What a draw callback receives; the drawing itself is a {@link DrawScope}. */
public interface DrawContext {
    /** The paint a path producer draws with. */
    PaintHolder g = new PaintHolder(PainterKt.FILL);
}
