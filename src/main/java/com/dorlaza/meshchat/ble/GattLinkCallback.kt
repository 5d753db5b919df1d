/*
 * Walks one central-side GATT link through setup and relays its traffic to the central driver. On
 * connect it waits 800 ms and discovers services, checks for the driver's service and TX/RX
 * characteristics, requests a 512-byte MTU, then has the driver enable notifications; the first
 * successful CCCD write reports the link connected. TX notifications become Data events, and write
 * and descriptor results go back through the link's channels. A disconnect removes the link and
 * closes the handle.
 */
package com.dorlaza.meshchat.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AndroidBleCentralDriver
import unnamed.GattLink

private const val LOG_TAG = "AndroidBleCentral"

// ════════════════════════════════════════════════════════════════════════╗
// 6. GattLinkCallback — we are the central talking to a remote peripheral ║
// ════════════════════════════════════════════════════════════════════════╝
internal class GattLinkCallback(
    private val connection: GattLink,
    private val driver: AndroidBleCentralDriver,
) : BluetoothGattCallback() {

    @SuppressLint("MissingPermission")
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        Log.i(LOG_TAG, "onConnectionStateChange ${connection.address} status=$status newState=$newState")
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                Log.i(LOG_TAG, "STATE_CONNECTED ${connection.address} — issuing discoverServices()")
    // Service discovery is started from the driver's scope, not from the binder callback.
    driver.scope.launch { delay(800); gatt.discoverServices() }
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                Log.w(LOG_TAG, "STATE_DISCONNECTED ${connection.address} (status=$status, was emittedConnected=${connection.emittedConnected})")
                // Disconnected is emitted whether or not Connected was ever emitted for this link,
                // and it carries the raw GATT status.
                driver.scope.launch {
                    driver.centralEventFlow.emit(BleCentralEvent.Disconnected(connection.address, status))
                }
                // The link leaves both the connection map and the connected-address set before the
                // handle is closed, and runCatching stops a failing close from throwing out of
                // this callback.
                driver.connections.remove(connection.address)
                driver.connectedAddresses.update { it - connection.address }
                runCatching { gatt.close() }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.w(LOG_TAG, "onServicesDiscovered FAILED ${connection.address} status=$status")
            return
        }
        val discovered = gatt.services.joinToString(",") { it.uuid.toString().take(8) }
        Log.i(LOG_TAG, "onServicesDiscovered ${connection.address} services=[$discovered]")
        val service = gatt.getService(driver.serviceUuid)
        if (service == null) {
            // Remote doesn't expose our GATT service — disconnect early.
            Log.w(LOG_TAG, "service UUID ${driver.serviceUuid} NOT FOUND on ${connection.address} — disconnecting")
            runCatching { gatt.disconnect() }
            return
        }
        val tx = service.getCharacteristic(driver.txCharUuid)
        val rx = service.getCharacteristic(driver.rxCharUuid)
        // Both are stored on the link before the check below, so either field may still be null
        // after an early return.
        connection.txChar = tx
        connection.rxChar = rx
        if (tx == null || rx == null) {
            Log.w(LOG_TAG, "TX(${driver.txCharUuid}) or RX(${driver.rxCharUuid}) char missing on ${connection.address} — tx=${tx != null} rx=${rx != null}")
            // Without both characteristics the sequence stops here, with no MTU request, no
            // notifications and no Connected event.
            return
        }
        // Request a larger MTU before enabling notifications.
        Log.i(LOG_TAG, "service+chars found on ${connection.address} — requesting MTU=512")
        gatt.requestMtu(512)
    }

    @SuppressLint("MissingPermission")
    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        // The new MTU is emitted on the link without checking status.
        driver.scope.launch { connection.negotiatedMtu.emit(mtu) }
        // Enable notifications now that the MTU is settled; the link is reported
        // as connected once the descriptor write succeeds.
        driver.scope.launch {
            // Connected is emitted only from onDescriptorWrite, after a successful write to the
            // CCCD descriptor.
            driver.enableNotifications(connection)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        if (characteristic.uuid == driver.txCharUuid) {
            // A null value ends handling, and the bytes are copied because the characteristic's
            // value may change before the launched coroutine reads it.
            val value = characteristic.value ?: return
            val copy = value.copyOf()
            driver.scope.launch {
                driver.centralEventFlow.emit(BleCentralEvent.Data(connection.address, copy))
            }
        }
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // trySend never suspends; if the channel cannot accept the status, it is not delivered.
        connection.writeStatus.trySend(status)
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        connection.descriptorWritten.trySend(Unit)
        if (descriptor.uuid == driver.cccdUuid && status == BluetoothGatt.GATT_SUCCESS) {
            // emittedConnected makes only the first successful CCCD write add the address and emit
            // Connected; later writes on the same link change nothing.
            if (!connection.emittedConnected) {
                connection.emittedConnected = true
                driver.connectedAddresses.update { it + connection.address }
                driver.scope.launch {
                    driver.centralEventFlow.emit(BleCentralEvent.Connected(connection.address))
                }
            }
        }
    }

}
