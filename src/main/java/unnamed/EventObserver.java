package unnamed;

/** Observer told of each event of a lifecycle it was added to. */
public interface EventObserver {
    void onEvent(LifecycleHost host, LifecycleEvent event);
}
