package com.dorlaza.meshchat.data

import kotlinx.serialization.Serializable
import unnamed.StoredDeliveryStatus

/**
 * Serializable storage form. Fields with defaults may be absent when decoding, so payloads lacking
 * them still load.
 */
@Serializable
data class StoredMessage(
    @JvmField val id: String,
    @JvmField val isOutgoing: Boolean,
    @JvmField val senderName: String,
    @JvmField val senderPeerIdHex: String,
    @JvmField val content: String,
    @JvmField val timestampMs: Long,
    @JvmField val isEncrypted: Boolean = false,
    @JvmField val deliveryStatus: StoredDeliveryStatus = StoredDeliveryStatus.SENT,
    @JvmField val attachment: StoredAttachment? = null,
    /** Defaults to the message's own timestamp. */
    @JvmField val lastAttemptMs: Long = timestampMs,
)
