package unnamed;

import java.util.ArrayList;

/**
 * Lifecycle of a ComponentActivity: its current state, and the observers told of every event
 * that happens after they are added (androidx's LifecycleRegistry).
 */
public final class LifecycleTracker extends LifecycleRegistry {
    private final LifecycleHost host;
    private final ArrayList<EventObserver> observers = new ArrayList<>();

    public LifecycleTracker(LifecycleHost host) {
        this.host = host;
    }

    @Override
    public void addObserver(EventObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(EventObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the event's state, then tells a copy of the observers, so they may remove themselves. */
    public void handleEvent(LifecycleEvent event) {
        state = event.target;
        for (EventObserver observer : new ArrayList<>(observers)) {
            observer.onEvent(host, event);
        }
    }
}
