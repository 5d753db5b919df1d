/*
 * Serializable record of one peer conversation with its messages, preview, unread count and
 * last-message time.
 */
package com.dorlaza.meshchat.data

import kotlinx.serialization.Serializable

/**
 * avatarSeed defaults to peerIdHex, and name is left out of serialized form, so it takes
 * nickname's value when built or decoded.
 */
@Serializable
data class StoredConversation(
    @JvmField val peerIdHex: String,
    @JvmField val nickname:  String? = null,
    @JvmField val avatarSeed: String = peerIdHex,
    @JvmField val lastMessageAt: Long = 0L,
    @JvmField val lastPreview: String = "",
    @JvmField val unreadCount: Int = 0,
    @JvmField val messages: List<StoredMessage> = emptyList(),
) {
    /** The nickname under the name the screens read. */
    @kotlinx.serialization.Transient
    @JvmField val name: String? = nickname
}
