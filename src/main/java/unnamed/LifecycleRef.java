package unnamed;

/** A lifecycle that an observer can leave (androidx's Lifecycle). */
public interface LifecycleRef {
    void removeObserver(EventObserver observer);
}
