package unnamed;

/** Event: the outgoing link to a peripheral is up and its notifications are enabled. */
public final class ConnectedEvent extends ConnectionEvent {
    public final String address;

    public ConnectedEvent(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "ConnectedEvent(address=" + address + ")";
    }
}
