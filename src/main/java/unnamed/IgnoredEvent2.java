package unnamed;

/** Event: a central-side notice that changes no link state. */
public final class IgnoredEvent2 extends ConnectionEvent {
    public final String address;

    public IgnoredEvent2(String address) {
        this.address = address;
    }
}
