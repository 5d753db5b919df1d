/*
 * Enumerates how a peer is reached: directly over BLE, relayed, or offline.
 */
package com.dorlaza.meshchat.domain

enum class ConnectionState {
    DIRECT_BLE,
    RELAYED,
    OFFLINE,
}
