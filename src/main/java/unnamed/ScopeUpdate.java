package unnamed;

/**
 * A restart group's recompose scope (a plain stand-in for Compose's RecomposeScope): the block that
 * composes the group again, set by the caller under any of its names ({@code block}, {@code updater}, {@code updateBlock} or {@code d}),
 * and whether a state that the group read has changed since.
 */
public class ScopeUpdate extends ot3 {
    public final int key;
    public kotlin.jvm.functions.Function2 block;
    public kotlin.jvm.functions.Function2 updater;
    public kotlin.jvm.functions.Function2 updateBlock;
    ComposerImpl composer;
    ComposerImpl.Group group;
    volatile boolean invalid;
    volatile boolean disposed;

    public ScopeUpdate(int key) {
        this.key = key;
    }

    /** Composes the group again at the next recomposition. */
    public void invalidate() {
        if (!disposed && composer != null) {
            composer.invalidate(this);
        }
    }
}
