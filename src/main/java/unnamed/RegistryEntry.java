package unnamed;

import java.util.ArrayList;

/** A registered key's lifecycle and the observers added to it for that key. */
public final class RegistryEntry {
    public final LifecycleTracker lifecycle;
    public final ArrayList<EventObserver> observers = new ArrayList<>();

    public RegistryEntry(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clearObservers() {
        for (EventObserver observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
