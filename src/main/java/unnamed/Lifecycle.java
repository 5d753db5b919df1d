package unnamed;

/** androidx's Lifecycle: observers are added to it and leave it. */
public interface Lifecycle extends LifecycleRef {
    void addObserver(EventObserver observer);
}
