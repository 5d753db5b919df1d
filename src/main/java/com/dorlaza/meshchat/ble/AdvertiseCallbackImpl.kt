/*
 * Reports a failed BLE advertising start as an Error event on the peripheral driver's event flow,
 * with no peer attached.
 */
package com.dorlaza.meshchat.ble

import android.bluetooth.le.AdvertiseCallback
import kotlinx.coroutines.launch
import unnamed.AndroidBlePeripheralDriver

// ════════════════════════════════════════════════════════════════════════╗
// 4. AdvertiseCallback                                                    ║
// ════════════════════════════════════════════════════════════════════════╝

internal class AdvertiseCallbackImpl(
    private val driver: AndroidBlePeripheralDriver,
) : AdvertiseCallback() {

    override fun onStartFailure(errorCode: Int) {
        // emit suspends, so it is launched in the driver's scope rather than called from this
        // non-suspending callback.
        driver.scope.launch {
            driver.events.emit(
                BlePeripheralEvent.Error(
                    peerId = null,
                    message = "BLE advertise failed: $errorCode",
                )
            )
        }
    }
}
