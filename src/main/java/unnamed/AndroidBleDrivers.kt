package unnamed

/** The name the GATT callbacks give [BleCentralDriver]. */
typealias AndroidBleCentralDriver = BleCentralDriver

/** The name the GATT server callbacks give [BlePeripheralDriver]. */
typealias AndroidBlePeripheralDriver = BlePeripheralDriver

/** The name the GATT callback gives [GattConnection]. */
typealias GattLink = GattConnection
