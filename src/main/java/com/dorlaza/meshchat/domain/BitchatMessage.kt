/*
 * Immutable domain message row that carries the sender, content, timing and conversation key. By
 * default it is a text message that is still sending, unencrypted, with no attachment, no mentions
 * and no relay.
 */
package com.dorlaza.meshchat.domain

import unnamed.InstantPair

data class BitchatMessage(
    val id: String,
    val sender: BitchatPeer?,
    val senderNickname: String,
    val isOutgoing: Boolean,
    val content: String,
    /** Kind of payload represented by this message row. */
    val kind: BitchatMessageKind = BitchatMessageKind.TEXT,
    val timestamp: InstantPair,
    val isPrivate: Boolean,
    val conversationKey: String,
    val deliveryStatus: DeliveryStatus = DeliveryStatus.Sending,
    val encryptionStatus: EncryptionStatus = EncryptionStatus.NONE,
    val attachment: MessageAttachment? = null,
    val mentions: List<String> = emptyList(),
    val isRelay: Boolean = false,
)
