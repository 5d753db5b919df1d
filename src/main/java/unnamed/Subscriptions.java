package unnamed;

/** The callbacks subscribed to a back-navigation dispatcher, in the order they subscribed. */
public final class Subscriptions {
    public final java.util.List<AbstractObserver> observers = new java.util.ArrayList<>();

    public static void subscribe(Subscriptions subscriptions, AbstractObserver observer) {
        subscriptions.observers.add(observer);
    }
}
