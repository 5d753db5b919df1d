/*
 * Tracks delivery progress as a closed set of states, where Delivered and Read record which peer
 * acted and when.
 */
package com.dorlaza.meshchat.domain

sealed class DeliveryStatus {
    data object Sending : DeliveryStatus()
    data object Sent : DeliveryStatus()
    data class Delivered(val to: PeerID, val at: kotlin.time.Instant) : DeliveryStatus()
    data class Read(val by: PeerID, val at: kotlin.time.Instant) : DeliveryStatus()
    data class Failed(val reason: String) : DeliveryStatus()
    /**
     * Holds how many of the total targets were reached.
     */
    data class PartiallyDelivered(val reached: Int, val total: Int) : DeliveryStatus()
}
