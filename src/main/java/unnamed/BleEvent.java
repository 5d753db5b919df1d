package unnamed;

/** An event of the combined BLE transport, handed to the mesh service as an {@link IncomingEvent}. */
public abstract class BleEvent implements IncomingEvent {
}
