package unnamed

import com.dorlaza.meshchat.domain.PeerID

/** The kinds of receipt a peer sends for a message it got. */
enum class ReceiptType { DELIVERED, READ }

/** A receipt from [peer] for our message [messageId]. */
class StatusUpdate(
    @JvmField val peer: PeerID,
    @JvmField val messageId: String,
    @JvmField val receiptType: ReceiptType,
)
