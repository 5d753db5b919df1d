package unnamed;

/**
 * Where a back-navigation subscriber belongs: its parent scope (or null) and its handler. As a
 * cache draw scope (Compose's CacheDrawScope) it also holds the density and draw parameters of a
 * drawing and takes the draw it caches.
 */
public final class Scope implements ScreenDensity {
    public final Object parent;
    public final Source source;
    public float density = 1.0F;
    public final DrawCanvas params = new DrawCanvas(this, LayoutDirection.Ltr, null, 0L);

    public Scope(Object parent, Source source) {
        this.parent = parent;
        this.source = source;
    }

    @Override
    public float getDensity() {
        return density;
    }

    /** The draw to run each time the node draws. */
    public FallbackOp onDraw(kotlin.jvm.functions.Function1 block) {
        return new FallbackOp(block);
    }
}
