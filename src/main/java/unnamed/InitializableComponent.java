/*
 * Tracks one-time initialization of a component against a shared context. The first constructor
 * counts the component as pending, and initialize marks it done and increments the context's
 * initialized count unless a subclass defers. requireInitialized reports failure until then, and a
 * second initialize also reports failure.
 */
package unnamed;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(InitContext initContext) {
        super(initContext);
        InitContext initContext2 = (InitContext) this.context;
        initContext2.pending++;
    }

    public final void requireInitialized() {
        if (this.initialized) {
            return;
        }
        Diagnostics.fail("Not initialized");
    }

    public final void initialize() {
        if (this.initialized) {
            Diagnostics.fail("Can't initialize twice");
            return;
        }
        if (shouldDeferInitialize()) {
            return;
        }
        ((InitContext) this.context).initializedCount.incrementAndGet();
        this.initialized = true;
    }

    public boolean shouldDeferInitialize() {
        return false;
    }

    /**
     * Unlike the first constructor, this one does not add to the context's pending count.
     */
    public InitializableComponent(InitContext initContext, int i) {
        super(initContext);
    }
}
