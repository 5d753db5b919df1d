package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Delivery state of a stored message, in the order the UI ranks it. */
@Serializable
@SerialName("com.dorlaza.meshchat.data.DeliveryStatus")
enum class DeliveryStatus { QUEUED, SENT, DELIVERED, READ, FAILED }

/** The name StoredMessage gives the same status. */
typealias StoredDeliveryStatus = DeliveryStatus
