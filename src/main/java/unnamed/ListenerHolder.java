package unnamed;

/** Holds the registry a listener was added to. */
public final class ListenerHolder {
    public final Object registry;

    public ListenerHolder(Object registry) {
        this.registry = registry;
    }
}
