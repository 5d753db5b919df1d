package unnamed;

/** An event of the BLE peripheral driver: what a remote central did on our GATT server. */
public abstract class PeripheralEvent {
}
