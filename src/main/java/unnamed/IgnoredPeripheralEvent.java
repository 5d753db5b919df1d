package unnamed;

/** Event: a peripheral-side error (advertising failure and the like) that no link state follows from. */
public final class IgnoredPeripheralEvent extends PeripheralEvent {
    public final String peerId;
    public final String message;

    public IgnoredPeripheralEvent(String peerId, String message) {
        this.peerId = peerId;
        this.message = message;
    }
}
