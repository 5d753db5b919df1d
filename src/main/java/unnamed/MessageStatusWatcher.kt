/*
 * Watches one conversation held by a ContactState through three independent long-running loops.
 * run compares the user's own message ids in each identity emission with those of the previous
 * emission, and launches fetchUnreadMessages in scope when any of them disappear.
 * requeueStaleMessages polls the store, and trackElapsedTime refreshes elapsedTime. The two
 * polling loops stop once scope is no longer active.
 */
package unnamed

import com.dorlaza.meshchat.data.StoredConversation
import com.dorlaza.meshchat.data.StoredMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MessageStatusWatcher(
    private val scope: CoroutineScope,
    private val repository: ContactState,
) {
    suspend fun run() {
        // This set is empty on the first emission, so that emission never triggers a fetch.
        val lastOutgoingIds = mutableSetOf<String>()
        repository.identity.collect { identity ->
            val messages = identity?.messages ?: emptyList()
            val currentOutgoingIds = messages.filter { it.isFromUser }.map { it.id }.toSet()

            // A null identity yields no ids, so every id seen before then counts as removed.
            if (lastOutgoingIds.any { id -> id !in currentOutgoingIds }) {
                // A previously outgoing message was removed
                if (scope.isActive) {
                    scope.launch {
                        repository.fetchUnreadMessages()
                    }
                }
            }
            lastOutgoingIds.clear()
            lastOutgoingIds.addAll(currentOutgoingIds)
        }
    }

    // Every 5 seconds, puts own messages that stayed SENT for over 30 seconds back into the queue
    suspend fun requeueStaleMessages() {
        val conversationId = repository.conversationId
        val store = repository.store
        while (scope.isActive) {
            delay(5000L)
            val now = System.currentTimeMillis()
            val conversation: StoredConversation? = store.dao().findConversation(conversationId)
            if (conversation != null) {
                for (message: StoredMessage in conversation.messages) {
                    // For example, a SENT message stamped 30,001 ms before now is requeued, while
                    // one stamped exactly 30,000 ms before is not.
                    if (message.isFromUser && message.status == DeliveryStatus.SENT && now - message.timestamp > 30000L) {
                        store.dao().updateStatus(conversationId, message.id, DeliveryStatus.QUEUED)
                    }
                }
            }
        }
    }

    // Publishes the time elapsed since the start every 200 ms
    suspend fun trackElapsedTime() {
        while (scope.isActive) {
            delay(200L)
            repository.elapsedTime.value = System.currentTimeMillis() - repository.startTime
        }
    }
}
