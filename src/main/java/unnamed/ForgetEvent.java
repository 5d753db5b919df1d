package unnamed;

/** Event: a peripheral is to be forgotten; its pending reconnect is dropped. */
public final class ForgetEvent extends ConnectionEvent {
    public final String address;

    public ForgetEvent(String address) {
        this.address = address;
    }
}
