package unnamed

import com.dorlaza.meshchat.data.StoredMessage

/** A stored message as the conversation screen shows it. */
data class MessageItem(@JvmField val message: StoredMessage) {
    @JvmField val id: String = message.id
    @JvmField val isOutgoing: Boolean = message.isOutgoing
    @JvmField val status: DeliveryStatus = message.deliveryStatus
    @JvmField val attachment: Attachment? = message.attachment?.let(::Attachment)
}
