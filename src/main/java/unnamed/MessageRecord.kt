/*
 * Holds one messages-table row and compares rows by value: equals, hashCode and toString all go
 * through one ordered list of the fourteen columns, so records with equal fields are equal, even
 * when one is a subclass.
 */
package unnamed

/** A row of the messages table, columns in table order. */
open class MessageRecord(
    @JvmField val id: String,
    @JvmField val peerIdHex: String,
    @JvmField val isOutgoing: Boolean,
    @JvmField val senderName: String,
    @JvmField val senderPeerIdHex: String,
    @JvmField val content: String,
    @JvmField val timestampMs: Long,
    @JvmField val isEncrypted: Boolean,
    @JvmField val deliveryState: String,
    @JvmField val attachmentFileName: String?,
    @JvmField val attachmentMimeType: String?,
    @JvmField val attachmentSizeBytes: Long?,
    @JvmField val attachmentLocalPath: String?,
    @JvmField val lastAttemptMs: Long,
) {
    private fun values() = listOf(
        id, peerIdHex, isOutgoing, senderName, senderPeerIdHex, content, timestampMs, isEncrypted, deliveryState,
        attachmentFileName, attachmentMimeType, attachmentSizeBytes, attachmentLocalPath, lastAttemptMs,
    )

    /**
     * Compares the two column lists element by element; nullable attachment columns count as equal
     * when both are null.
     */
    override fun equals(other: Any?) = other is MessageRecord && values() == other.values()

    override fun hashCode() = values().hashCode()

    override fun toString() = "MessageRecord${values()}"
}
