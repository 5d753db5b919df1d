package unnamed

import com.dorlaza.meshchat.data.StoredConversation
import com.dorlaza.meshchat.data.StoredMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The conversations, keyed by the peer's hex id: messages are added to them and their delivery
 * status moves on. Kept in a state flow for the screens to follow; [state] is the messages' DAO.
 */
class ChatSession(@JvmField val state: MessageLoader, @JvmField val scope: CoroutineScope) {
    val conversations = MutableStateFlow<Map<String, StoredConversation>>(emptyMap())

    fun findConversation(peerHex: String): StoredConversation? = conversations.value[peerHex]

    /** Drops every conversation; true once none is left. */
    fun flush(): Boolean {
        conversations.value = emptyMap()
        return conversations.value.isEmpty()
    }

    /**
     * Appends [message] to the conversation with [peerHex], creating it, or replaces the message
     * with the same id. A null [nickname] keeps the conversation's own.
     */
    fun addMessage(peerHex: String, nickname: String?, message: StoredMessage) {
        conversations.update { all ->
            val current = all[peerHex] ?: StoredConversation(peerHex)
            val others = current.messages.filter { it.id != message.id }
            val unread = if (message.isOutgoing) current.unreadCount else current.unreadCount + 1
            all + (peerHex to current.copy(
                nickname = nickname ?: current.nickname,
                lastMessageAt = maxOf(current.lastMessageAt, message.timestampMs),
                lastPreview = message.content,
                unreadCount = unread,
                messages = others + message,
            ))
        }
    }

    /** [addMessage] under the name the conversation screen calls. */
    fun saveMessage(peerHex: String, nickname: String?, message: StoredMessage) = addMessage(peerHex, nickname, message)

    /** Marks the conversation with [peerHex] read: no unread message is left; an unknown one changes nothing. */
    fun markRead(peerHex: String) {
        conversations.update { all ->
            val current = all[peerHex] ?: return@update all
            if (current.unreadCount == 0) all else all + (peerHex to current.copy(unreadCount = 0))
        }
    }

    /** Sets the status of message [messageId] with [peerHex]; an unknown message changes nothing. */
    fun updateStatus(peerHex: String, messageId: String, status: DeliveryStatus) {
        conversations.update { all ->
            val current = all[peerHex] ?: return@update all
            all + (peerHex to current.copy(messages = current.messages.map {
                if (it.id == messageId) it.copy(deliveryStatus = status) else it
            }))
        }
    }
}

/** The conversations as the conversation screen's delete reaches them. */
typealias LiveOutboxStore = ChatSession
