package com.dorlaza.meshchat.mesh

import com.dorlaza.meshchat.domain.PeerID

/**
 * A chat message that arrived over the mesh.
 *
 * If it carried a file, that file is described by [attachment].
 *
 * [isOwnEcho] is true when the "message" is really our own outgoing content coming back over the
 * mesh.
 */
data class IncomingChatMessage(
    val sender: PeerID,
    val nickname: String?,
    val content: String,
    val isPrivate: Boolean,
    val isEncrypted: Boolean,
    val timestampMs: Long,
    val isOwnEcho: Boolean = false,
    val messageId: String? = null,
    val attachment: ReceivedAttachment? = null,
)
