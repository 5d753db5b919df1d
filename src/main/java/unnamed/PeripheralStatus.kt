package unnamed

/** Whether the peripheral driver's GATT server is open. */
sealed class PeripheralStatus {
    /** No GATT server. */
    object Idle : PeripheralStatus()

    /** The GATT server is open and advertising was started. */
    object Ready : PeripheralStatus()
}
