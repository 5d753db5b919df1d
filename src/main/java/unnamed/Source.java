package unnamed;

/**
 * The handler a back-navigation subscriber forwards to: whether it may be enabled, the
 * subscribers forwarding to it, and what it does at each step of a gesture.
 */
public abstract class Source {
    public boolean canEnable;
    public final java.util.List<AbstractObserver> subscribers = new java.util.ArrayList<>();

    /** Values the handler provides, by key. */
    public final java.util.Map<Object, Object> provided = new java.util.HashMap<>();

    public Object lookup(Object key) {
        return provided.get(key);
    }

    public abstract void start();

    public abstract void stop();

    public abstract void onNext(EventWrapper event);

    public abstract void onEvent(EventWrapper event);
}
