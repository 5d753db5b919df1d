package unnamed;

/**
 * Where a node draws (a plain stand-in for Compose's ContentDrawScope): its own content first, then
 * paths and selection handles over it.
 */
public interface DrawScope extends DrawContext {
    /** Draws the node's own content. */
    void prepare();

    void drawPath(PathHolder path, PaintState paint, float alpha, Object style);

    void drawHandle(HandleInfo handle, long position, long size, float alpha, Object style);
}
