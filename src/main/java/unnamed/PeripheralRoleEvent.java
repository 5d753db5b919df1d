package unnamed;

/** Event: bytes a remote central wrote to our RX characteristic. */
public final class PeripheralRoleEvent extends PeripheralEvent {
    public final String address;
    public final byte[] role;

    public PeripheralRoleEvent(String address, byte[] role) {
        this.address = address;
        this.role = role;
    }
}
