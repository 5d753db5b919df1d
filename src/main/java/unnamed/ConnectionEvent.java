package unnamed;

/** An event of the BLE central driver: what happened on one outgoing GATT link. */
public abstract class ConnectionEvent {
}
