/*
 * Handles GATT server callbacks for the peripheral role and keeps the driver's connected-central
 * state in step with them. A central counts as connected once it writes the notification-enable
 * value to the driver's descriptor. It stops counting when it writes any other value there or
 * disconnects, and each change updates connectedDevices and the connected-centrals flow and emits
 * an event. Writes to the write characteristic become Data events, and MTU changes become
 * MtuChanged events.
 */
package com.dorlaza.meshchat.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothProfile
import android.util.Log
import kotlinx.coroutines.launch
import unnamed.AndroidBlePeripheralDriver

private const val LOG_TAG = "AndroidBlePeripheral"

// ════════════════════════════════════════════════════════════════════════╗
// 2. BluetoothGattServerCallback                                          ║
// ════════════════════════════════════════════════════════════════════════╝

@SuppressLint("MissingPermission")
internal class ServerCallbackImpl(
    private val driver: AndroidBlePeripheralDriver,
) : BluetoothGattServerCallback() {

        override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
            // Only disconnects are handled here; a link-level connect alone does not make a
            // central connected.
            when (newState) {
                BluetoothProfile.STATE_DISCONNECTED -> {
                    val address = device.address ?: return
                    driver.connectedDevices.remove(address)
                    // A new set without the address is assigned, so flow collectors see the
                    // change.
                    driver._connectedCentralsFlow.value = driver._connectedCentralsFlow.value - address
                    driver.scope.launch {
                        driver.events.emit(BlePeripheralEvent.CentralDisconnected(address))
                    }
                }
            }
        }

        override fun onCharacteristicWriteRequest(
            device: BluetoothDevice,
            requestId: Int,
            characteristic: BluetoothGattCharacteristic,
            preparedWrite: Boolean,
            responseNeeded: Boolean,
            offset: Int,
            value: ByteArray?,
        ) {
            // Data is forwarded only for the write characteristic with a non-null value, and the
            // array is copied so the event owns its bytes.
            if (characteristic.uuid == driver.writeCharacteristicUuid && value != null) {
                val address = device.address ?: return
                val copy = value.copyOf()
                driver.scope.launch {
                    driver.events.emit(BlePeripheralEvent.Data(address, copy))
                }
            }
            // Every write that asks for a response gets GATT_SUCCESS with no value, matched or
            // not; a null server skips it, and a thrown error is only logged.
            if (responseNeeded) {
                runCatching {
                    driver.gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, null)
                }.onFailure { Log.w(LOG_TAG, "sendResponse failed: ${it.message}") }
            }
        }

        override fun onDescriptorWriteRequest(
            device: BluetoothDevice,
            requestId: Int,
            descriptor: BluetoothGattDescriptor,
            preparedWrite: Boolean,
            responseNeeded: Boolean,
            offset: Int,
            value: ByteArray?,
        ) {
            // Both the descriptor and its owning characteristic must match, so the same descriptor
            // UUID under another characteristic is ignored.
            if (descriptor.uuid == driver.descriptorUuid &&
                descriptor.characteristic.uuid == driver.characteristicUuid
            ) {
                val address = device.address ?: return
                // Only bytes equal to ENABLE_NOTIFICATION_VALUE count as enable; null, empty or
                // any other value is treated as disable.
                val isEnable = value != null && value.isNotEmpty() &&
                    value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                if (isEnable) {
                    driver.connectedDevices[address] = device
                    driver._connectedCentralsFlow.value = driver._connectedCentralsFlow.value + address
                    driver.scope.launch { driver.events.emit(BlePeripheralEvent.CentralConnected(address)) }
                } else {
                    // Disable emits CentralDisconnected even when the address was never connected.
                    driver.connectedDevices.remove(address)
                    driver._connectedCentralsFlow.value = driver._connectedCentralsFlow.value - address
                    driver.scope.launch { driver.events.emit(BlePeripheralEvent.CentralDisconnected(address)) }
                }
            }
            if (responseNeeded) {
                runCatching {
                    // Unlike the characteristic-write response, this one echoes the written value.
                    driver.gattServer?.sendResponse(
                        device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value,
                    )
                }.onFailure { Log.w(LOG_TAG, "sendResponse failed: ${it.message}") }
            }
        }

        override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
            val address = device.address ?: return
            driver.scope.launch { driver.events.emit(BlePeripheralEvent.MtuChanged(address, mtu)) }
        }
    }
