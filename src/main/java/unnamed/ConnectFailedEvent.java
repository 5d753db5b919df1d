package unnamed;

/** Event: the outgoing link to a peripheral failed to come up or went down, with its status code. */
public final class ConnectFailedEvent extends ConnectionEvent {
    public final String address;
    public final int reason;

    public ConnectFailedEvent(String address, int reason) {
        this.address = address;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ConnectFailedEvent(address=" + address + ", reason=" + reason + ")";
    }
}
