/*
 * Maps each GATT server callback name onto the event the peripheral driver emits, so callers build
 * events by callback name. Each function only forwards its arguments to that event's constructor.
 */
package com.dorlaza.meshchat.ble

import unnamed.CentralSubscribed
import unnamed.IgnoredPeripheralEvent
import unnamed.IgnoredPeripheralEvent2
import unnamed.PeripheralDisconnectedEvent
import unnamed.PeripheralRoleEvent

/** The peripheral driver's events under the names the GATT server callbacks give them. */
object BlePeripheralEvent {
    fun CentralConnected(address: String) = CentralSubscribed(address)

    fun CentralDisconnected(address: String) = PeripheralDisconnectedEvent(address)

    fun Data(address: String, bytes: ByteArray) = PeripheralRoleEvent(address, bytes)

    fun MtuChanged(address: String, mtu: Int) = IgnoredPeripheralEvent2(address, mtu)

    /**
     * The peer id may be null and is passed on as it is.
     */
    fun Error(peerId: String?, message: String) = IgnoredPeripheralEvent(peerId, message)
}
