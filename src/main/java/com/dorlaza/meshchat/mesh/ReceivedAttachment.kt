package com.dorlaza.meshchat.mesh

/**
 * A file received over the mesh, stored locally at [localPath].
 */
data class ReceivedAttachment(
    val fileName: String,
    val mimeType: String,
    val sizeBytes: Long,
    val localPath: String,
)
