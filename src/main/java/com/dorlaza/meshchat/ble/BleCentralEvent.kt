package com.dorlaza.meshchat.ble

import unnamed.ConnectFailedEvent
import unnamed.ConnectedEvent
import unnamed.IgnoredEvent
import unnamed.RoleEvent

/** The central driver's events under the names the GATT callbacks give them. */
object BleCentralEvent {
    fun Connected(address: String) = ConnectedEvent(address)

    fun Disconnected(address: String, status: Int) = ConnectFailedEvent(address, status)

    fun Data(address: String, bytes: ByteArray) = RoleEvent(address, bytes)

    fun Error(peerId: String?, message: String) = IgnoredEvent(peerId, message)
}
