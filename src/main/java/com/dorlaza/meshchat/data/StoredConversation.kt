package com.dorlaza.meshchat.data

import kotlinx.serialization.Serializable

/**
 * When absent, avatarSeed falls back to peerIdHex, giving each peer a stable seed.
 */
@Serializable
data class StoredConversation(
    val peerIdHex: String,
    val nickname:  String? = null,
    val avatarSeed: String = peerIdHex,
    val lastMessageAt: Long = 0L,
    val lastPreview: String = "",
    val unreadCount: Int = 0,
    val messages: List<StoredMessage> = emptyList(),
)
