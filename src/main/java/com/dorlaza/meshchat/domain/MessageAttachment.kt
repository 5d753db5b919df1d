package com.dorlaza.meshchat.domain

/**
 * Metadata for a file attachment on a message.
 *
 * The file itself lives at [localPath].
 */
data class MessageAttachment(
    val localPath: String,
    val mimeType: String,
    val sizeBytes: Long,
    val fileName: String,
    val durationMs: Long? = null,
    val waveform: ByteArray? = null,
)
