package unnamed;

/** Event: bytes a peripheral notified on its TX characteristic. */
public final class RoleEvent extends ConnectionEvent {
    public final String address;
    public final byte[] role;

    public RoleEvent(String address, byte[] role) {
        this.address = address;
        this.role = role;
    }
}
