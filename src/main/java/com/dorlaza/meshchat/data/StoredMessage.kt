package com.dorlaza.meshchat.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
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
) {
    /** The id under the name the conversation screen reads; not stored. */
    @Transient @JvmField val messageId: String = id

    /** The form Java callers use with the default-argument mask: a masked field keeps its default. */
    constructor(
        id: String, isOutgoing: Boolean, senderName: String, senderPeerIdHex: String, content: String, timestampMs: Long,
        isEncrypted: Boolean, deliveryStatus: StoredDeliveryStatus?, attachment: StoredAttachment?, mask: Int,
    ) : this(
        id, isOutgoing, senderName, senderPeerIdHex, content, timestampMs,
        if (mask and 64 != 0) false else isEncrypted,
        if (mask and 128 != 0) StoredDeliveryStatus.SENT else deliveryStatus!!,
        if (mask and 256 != 0) null else attachment,
    )
}
