package unnamed;

/**
 * A back-navigation callback (androidx's NavigationEventCallback): it is told when a gesture
 * starts, progresses, completes or stops, and only an enabled callback takes part.
 */
public abstract class AbstractObserver {
    public Scope scope;
    public boolean isEnabled;

    public abstract void start();

    public abstract void stop();

    public abstract void onNext(Event2 event);

    public abstract void onEvent(Event2 event);

    /** Sets whether the callback takes part. */
    public void updateEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }
}
