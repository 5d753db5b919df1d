package unnamed

import com.dorlaza.meshchat.data.StoredConversation
import com.dorlaza.meshchat.domain.PeerID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The conversations' store as the watchers reach it: its DAO is the [ChatSession]. */
class ConversationDatabase(private val session: ChatSession) {
    fun dao(): ChatSession = session
}

/**
 * One conversation as its screen follows it: the peer, the stored conversation, its unread count,
 * and the time since the screen opened.
 */
class ContactState(val peer: PeerID, val store: ConversationDatabase) {
    val conversationId: String = peer.toHex()

    /** The stored conversation, as it changes. */
    val identity: Flow<StoredConversation?> = store.dao().conversations.map { it[conversationId] }

    val unreadCount = MutableStateFlow(0)

    val startTime: Long = System.currentTimeMillis()
    val elapsedTime = MutableStateFlow(0L)

    /** Reloads the unread count from the store. */
    fun fetchUnreadMessages() {
        unreadCount.value = store.dao().findConversation(conversationId)?.unreadCount ?: 0
    }
}
