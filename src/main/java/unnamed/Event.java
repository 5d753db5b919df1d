package unnamed;

/** Transport event: bytes received on the link with this key ("c:" or "p:" plus the address). */
public final class Event extends BleEvent {
    public final String key;
    public final byte[] role;

    public Event(String key, byte[] role) {
        this.key = key;
        this.role = role;
    }
}
