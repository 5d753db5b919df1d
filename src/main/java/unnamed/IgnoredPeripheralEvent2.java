package unnamed;

/** Event: a remote central settled its MTU; no link state follows from it. */
public final class IgnoredPeripheralEvent2 extends PeripheralEvent {
    public final String address;
    public final int mtu;

    public IgnoredPeripheralEvent2(String address, int mtu) {
        this.address = address;
        this.mtu = mtu;
    }
}
