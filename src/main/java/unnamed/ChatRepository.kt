package unnamed

import kotlinx.coroutines.launch

/**
 * Joins the mesh to the conversations: private messages that arrive are stored in [chats] (and
 * notified through [notifier]), and delivery and read receipts move their messages on.
 */
class ChatRepository(
    @JvmField val mesh: MeshService,
    @JvmField val chats: ChatSession,
    @JvmField val identity: IdentityStore,
    @JvmField val notifier: MessageNotifier,
    scope: AppScope,
) {
    init {
        val ingest = IngestContext(chats, notifier)
        scope.launch { mesh.incomingMessages.collect(MeshMessageCollector(ingest, 0)) }
        scope.launch { mesh.statusUpdates.collect(MeshMessageCollector(ingest, 1)) }
    }
}

/** The contacts together with the message DAO they are looked up in. */
class ContactLoader(@JvmField val contacts: MessageLog, @JvmField val messages: MessageLoader)
