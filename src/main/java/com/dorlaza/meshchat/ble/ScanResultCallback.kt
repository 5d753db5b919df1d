/*
 * Filters BLE scan results by the driver's service UUID. Every matching result is passed to the
 * driver's handleScanMatch with its RSSI and raw record bytes, but the match is logged only once
 * per address. Unmatched devices are logged once per address with their name, service UUID
 * prefixes, manufacturer ids and up to 48 raw bytes in hex. Scan failures become Error events.
 */
package com.dorlaza.meshchat.ble

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.util.Log
import kotlinx.coroutines.launch
import unnamed.AndroidBleCentralDriver

private const val LOG_TAG = "AndroidBleCentral"

// ════════════════════════════════════════════════════════════════════════╗
// 5. ScanCallback                                                        ║
// ════════════════════════════════════════════════════════════════════════╝
//
// Scan callback. onScanResult fires on Android's binder thread — each
// match is handed off to the driver's scope.

internal class ScanResultCallback(
    private val driver: AndroidBleCentralDriver,
) : ScanCallback() {

    @SuppressLint("MissingPermission")
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        // Results without a device address or scan record are ignored.
        val address = result.device?.address ?: return
        val record = result.scanRecord ?: return
        val matchesService = record.serviceUuids?.contains(driver.serviceParcelUuid) == true
        if (matchesService) {
            // Log the first match per address only.
            val alreadyLogged = !driver.seenAddresses.add("MATCH:$address")
            // A missing raw record is passed on as an empty array.
            val raw = record.bytes ?: ByteArray(0)
            val name = record.deviceName ?: "(no name)"
            if (!alreadyLogged) {
                Log.i(LOG_TAG, "scan: MATCH device=$address rssi=${result.rssi} name='$name' — will autoConnect")
            }
            driver.scope.launch {
                driver.handleScanMatch(address, result.rssi, raw)
            }
        } else {
            // Log unmatched devices once per address.
            if (driver.seenAddresses.add(address)) {
                val name = record.deviceName ?: "(no name)"
                val services = record.serviceUuids?.joinToString(",") { it.uuid.toString().take(8) } ?: "none"
                val mfgKeys = record.manufacturerSpecificData?.let { msd ->
                    (0 until msd.size()).joinToString(",") { formatManufacturerKey(msd, it) }
                } ?: "none"
                // The mask maps each signed byte to 0–255, so it prints as two hex digits; for
                // example, -1 becomes ff.
                val rawHex = record.bytes?.take(48)?.joinToString("") { "%02x".format(it.toInt() and 0xff) } ?: ""
                Log.i(LOG_TAG, "scan: unmatched device=$address rssi=${result.rssi} name='$name' serviceUuids=[$services] mfgKeys=[$mfgKeys] raw=$rawHex…")
            }
        }
    }

    /**
     * For example, a key of 255 formats as ff.
     */
    companion object {
        /** A manufacturer id of the record's data, in hex. */
        @JvmStatic fun formatManufacturerKey(data: android.util.SparseArray<*>, index: Int) = data.keyAt(index).toString(16)
    }

    override fun onScanFailed(errorCode: Int) {
        driver.scope.launch {
            driver.centralEventFlow.emit(
                BleCentralEvent.Error(peerId = null, message = "BLE scan failed: $errorCode")
            )
        }
    }

}
