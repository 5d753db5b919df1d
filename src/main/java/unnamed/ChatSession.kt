package unnamed

import android.util.Log
import com.dorlaza.meshchat.data.StoredAttachment
import com.dorlaza.meshchat.data.StoredConversation
import com.dorlaza.meshchat.data.StoredMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The conversations, keyed by the peer's hex id: messages are added to them and their delivery
 * status moves on. Kept in a state flow for the screens to follow, and in the database through
 * [state], the messages' DAO: what it holds is loaded on start, and every change is written to it
 * in the order it was made.
 */
class ChatSession(@JvmField val state: MessageLoader, @JvmField val scope: CoroutineScope) {
    val conversations = MutableStateFlow<Map<String, StoredConversation>>(emptyMap())

    private val writes = Channel<suspend () -> Any?>(Channel.UNLIMITED)

    init {
        scope.launch {
            try {
                val stored = DatabaseRunner.run(ContentLambda { load(it as DatabaseConnection) }, state.database, true, false)
                // What changed before the load ended stays as it is.
                @Suppress("UNCHECKED_CAST")
                conversations.update { (stored as Map<String, StoredConversation>) + it }
            } catch (e: Exception) {
                Log.w(TAG, "conversations not loaded: ${e.message}")
            }
            for (write in writes) {
                try {
                    write()
                } catch (e: Exception) {
                    Log.w(TAG, "conversation not stored: ${e.message}")
                }
            }
        }
    }

    private fun store(write: suspend () -> Any?) {
        writes.trySend(write)
    }

    private fun storeRequest(request: ContentLambda) = store { DatabaseRunner.run(request, state.database, false, true) }

    fun findConversation(peerHex: String): StoredConversation? = conversations.value[peerHex]

    fun find(peerHex: String): StoredConversation? = findConversation(peerHex)

    /** Drops every conversation; true once none is left. */
    fun flush(): Boolean {
        for (peerHex in conversations.value.keys) storeRequest(LookupRequest(peerHex, 3))
        conversations.value = emptyMap()
        return conversations.value.isEmpty()
    }

    /** Drops the conversation with [peerHex] and its messages, here and, in order, in the database. */
    fun deleteConversation(peerHex: String) {
        conversations.update { it - peerHex }
        storeRequest(LookupRequest(peerHex, 3))
    }

    /**
     * Puts [message] in its place by time in the conversation with [peerHex], creating it (equal
     * times keep their arrival order), or replaces the message with the same id where it stands.
     * The preview and its time are the last message's in that order. A null [nickname] keeps the
     * conversation's own.
     */
    fun addMessage(peerHex: String, nickname: String?, message: StoredMessage) {
        var again = false
        conversations.update { all ->
            val current = all[peerHex] ?: StoredConversation(peerHex)
            val others = current.messages.filter { it.id != message.id }
            // Only a new incoming message is one more to read; one stored again under its id is not.
            again = others.size < current.messages.size
            val unread = if (message.isOutgoing || again) current.unreadCount else current.unreadCount + 1
            val messages = if (again) current.messages.map { if (it.id == message.id) message else it } else (others + message).sortedBy { it.timestampMs }
            all + (peerHex to current.copy(
                nickname = nickname ?: current.nickname,
                lastMessageAt = messages.last().timestampMs,
                lastPreview = messages.last().content,
                unreadCount = unread,
                messages = messages,
            ))
        }
        store { state.mergeRecord(peerHex, nickname, record(peerHex, message), peerHex) }
        // The stored row counts every incoming message: it takes the count kept here.
        if (again) storeSummary(peerHex)
    }

    /** [addMessage] under the name the conversation screen calls. */
    fun saveMessage(peerHex: String, nickname: String?, message: StoredMessage) = addMessage(peerHex, nickname, message)

    /** Sets the conversation's preview and time from its latest message; an unknown one changes nothing. */
    fun refreshConversation(peerHex: String) {
        conversations.update { all ->
            val current = all[peerHex] ?: return@update all
            val latest = current.messages.lastOrNull() ?: return@update all
            all + (peerHex to current.copy(lastPreview = latest.content, lastMessageAt = latest.timestampMs))
        }
    }

    /** Marks the conversation with [peerHex] read: no unread message is left; an unknown one changes nothing. */
    fun markRead(peerHex: String) {
        conversations.update { all ->
            val current = all[peerHex] ?: return@update all
            if (current.unreadCount == 0) all else all + (peerHex to current.copy(unreadCount = 0))
        }
        storeRequest(LookupRequest(peerHex, 5))
    }

    /**
     * Sets the status of message [messageId] with [peerHex] if [from] takes its status, checked in
     * the same step as the change: by default, a SENT leaves a receipt that came first. An unknown
     * message changes nothing.
     */
    @JvmOverloads
    fun updateStatus(
        peerHex: String,
        messageId: String,
        status: DeliveryStatus,
        from: (DeliveryStatus) -> Boolean = { status != DeliveryStatus.SENT || it != DeliveryStatus.DELIVERED && it != DeliveryStatus.READ },
    ) {
        var changed = false
        conversations.update { all ->
            changed = false
            val current = all[peerHex] ?: return@update all
            all + (peerHex to current.copy(messages = current.messages.map {
                if (it.id == messageId && from(it.deliveryStatus)) it.copy(deliveryStatus = status).also { changed = true } else it
            }))
        }
        if (!changed) return
        val updated = findConversation(peerHex)?.messages?.firstOrNull { it.id == messageId } ?: return
        storeRequest(ActionDispatcher(state, record(peerHex, updated), 11))
    }

    /**
     * Drops message [messageId] from the conversation with [peerHex], here and, in order, in the
     * database; the preview and its time become the last message left's, in their order by time.
     */
    fun deleteMessage(peerHex: String, messageId: String) {
        conversations.update { all ->
            val current = all[peerHex] ?: return@update all
            val left = current.messages.filter { it.id != messageId }
            val latest = left.lastOrNull()
            all + (peerHex to current.copy(messages = left, lastPreview = latest?.content ?: "", lastMessageAt = latest?.timestampMs ?: 0L))
        }
        storeRequest(LookupRequest(messageId, 6))
        storeSummary(peerHex)
    }

    /** Writes the conversation's row (name, time, preview, unread count) as it stands here. */
    private fun storeSummary(peerHex: String) {
        val c = findConversation(peerHex) ?: return
        storeRequest(ActionDispatcher(state, PeerRecord(c.peerIdHex, c.nickname, c.avatarSeed, c.lastMessageAt, c.lastPreview, c.unreadCount), 12))
    }

    /**
     * The conversations the database holds, each with its messages: the load that
     * MultiActionFunction's kind 20 runs, which waits in src/pending with its UI kinds.
     */
    private fun load(connection: DatabaseConnection): Map<String, StoredConversation> {
        val rows = ArrayList<StoredConversation>()
        val statement = connection.prepare("SELECT * FROM conversations")
        try {
            val peer = StatementUtil.getColumnIndex(statement, "peer_id_hex")
            val nickname = StatementUtil.getColumnIndex(statement, "nickname")
            val avatarSeed = StatementUtil.getColumnIndex(statement, "avatar_seed")
            val lastMessageAt = StatementUtil.getColumnIndex(statement, "last_message_at")
            val lastPreview = StatementUtil.getColumnIndex(statement, "last_preview")
            val unread = StatementUtil.getColumnIndex(statement, "unread_count")
            while (statement.step()) {
                rows += StoredConversation(
                    statement.getText(peer),
                    if (statement.isNull(nickname)) null else statement.getText(nickname),
                    statement.getText(avatarSeed),
                    statement.getLong(lastMessageAt),
                    statement.getText(lastPreview),
                    statement.getLong(unread).toInt(),
                )
            }
        } finally {
            statement.close()
        }
        val messages = ChunkedMap<String, MutableList<LookupResult>>()
        for (row in rows) messages.put(row.peerIdHex, ArrayList())
        state.loadMessagesByPeer(connection, messages)
        return rows.associate { row ->
            row.peerIdHex to row.copy(messages = messages[row.peerIdHex].orEmpty().sortedBy { it.timestampMs }.map(::message))
        }
    }

    private companion object {
        const val TAG = "ChatSession"

        fun record(peerHex: String, message: StoredMessage) = LookupResult(
            message.id, peerHex, message.isOutgoing, message.senderName, message.senderPeerIdHex, message.content,
            message.timestampMs, message.isEncrypted, message.deliveryStatus.name, message.attachment?.fileName,
            message.attachment?.mimeType, message.attachment?.sizeBytes, message.attachment?.localPath, message.lastAttemptMs,
        )

        fun message(row: MessageRecord) = StoredMessage(
            row.id, row.isOutgoing, row.senderName, row.senderPeerIdHex, row.content, row.timestampMs, row.isEncrypted,
            DeliveryStatus.valueOf(row.deliveryState),
            row.attachmentFileName?.let { StoredAttachment(it, row.attachmentMimeType ?: "", row.attachmentSizeBytes ?: 0L, row.attachmentLocalPath ?: "") },
            row.lastAttemptMs,
        )
    }
}

/** The conversations as the conversation screen's delete reaches them. */
typealias LiveOutboxStore = ChatSession
