package unnamed;

/** Something observers subscribe to and leave again. */
public interface Unsubscribable {
    void unsubscribe(Object subscription);
}
