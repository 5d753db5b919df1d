package unnamed;

/** androidx's LifecycleRegistry: a lifecycle with its current state. */
public abstract class LifecycleRegistry implements Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
}
