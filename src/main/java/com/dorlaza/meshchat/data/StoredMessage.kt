package com.dorlaza.meshchat.data

import kotlinx.serialization.Serializable
import unnamed.StoredDeliveryStatus

/**
 * Serializable storage form. Fields with defaults may be absent when decoding, so payloads lacking
 * them still load.
 */
@Serializable
data class StoredMessage(
    val id: String,
    val isOutgoing: Boolean,
    val senderName: String,
    val senderPeerIdHex: String,
    val content: String,
    val timestampMs: Long,
    val isEncrypted: Boolean = false,
    val deliveryStatus: StoredDeliveryStatus = StoredDeliveryStatus.SENT,
    val attachment: StoredAttachment? = null,
    /** Defaults to the message's own timestamp. */
    val lastAttemptMs: Long = timestampMs,
)
