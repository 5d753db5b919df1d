package unnamed

/** Another name of [MessageRecord], the messages row, as the repository builds it. */
class LookupResult(
    id: String,
    peerIdHex: String,
    isOutgoing: Boolean,
    senderName: String,
    senderPeerIdHex: String,
    content: String,
    timestampMs: Long,
    isEncrypted: Boolean,
    deliveryState: String,
    attachmentFileName: String?,
    attachmentMimeType: String?,
    attachmentSizeBytes: Long?,
    attachmentLocalPath: String?,
    lastAttemptMs: Long,
) : MessageRecord(
    id, peerIdHex, isOutgoing, senderName, senderPeerIdHex, content, timestampMs, isEncrypted, deliveryState,
    attachmentFileName, attachmentMimeType, attachmentSizeBytes, attachmentLocalPath, lastAttemptMs,
)
