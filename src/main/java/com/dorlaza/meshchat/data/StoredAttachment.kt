/*
 * Serializable record of a file attachment kept at a local path.
 */
package com.dorlaza.meshchat.data

import kotlinx.serialization.Serializable

@Serializable
data class StoredAttachment(
    val fileName:  String,
    val mimeType:  String,
    val sizeBytes: Long,
    val localPath: String,
)
