package unnamed;

/** What a draw callback receives; the drawing itself is a {@link DrawScope}. */
public interface DrawContext {
}
