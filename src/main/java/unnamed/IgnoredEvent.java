package unnamed;

/** Event: a central-side error (scan failure and the like) that no link state follows from. */
public final class IgnoredEvent extends ConnectionEvent {
    public final String peerId;
    public final String message;

    public IgnoredEvent(String peerId, String message) {
        this.peerId = peerId;
        this.message = message;
    }
}
