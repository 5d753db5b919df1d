package unnamed

import com.dorlaza.meshchat.data.StoredMessage

/** The names callers give StoredMessage's fields. */
val StoredMessage.isFromUser: Boolean get() = isOutgoing

val StoredMessage.status: DeliveryStatus get() = deliveryStatus

val StoredMessage.timestamp: Long get() = timestampMs
