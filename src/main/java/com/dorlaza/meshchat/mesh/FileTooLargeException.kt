package com.dorlaza.meshchat.mesh

/** Thrown when an attachment is larger than the allowed maximum. */
class FileTooLargeException(
    val sizeBytes: Int,
    val maxBytes: Int,
) : IllegalArgumentException("File too large: $sizeBytes bytes (max $maxBytes)")
