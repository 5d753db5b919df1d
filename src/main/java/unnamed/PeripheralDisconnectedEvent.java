package unnamed;

/** Event: a remote central disconnected or turned its notifications off. */
public final class PeripheralDisconnectedEvent extends PeripheralEvent {
    public final String address;

    public PeripheralDisconnectedEvent(String address) {
        this.address = address;
    }
}
