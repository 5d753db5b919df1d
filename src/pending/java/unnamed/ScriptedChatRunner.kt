package unnamed

import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.domain.PeerID
import kotlinx.coroutines.delay

/**
 * Seeds the demo contacts and conversations, then refreshes the seeded conversations.
 */
class ScriptedChatRunner(contacts: List<ByteArrayPair>, state: ChatStore, contactPeerId: PeerID, baseTime: Long, startTime: Long) : SuspendEffect() {
    private val contacts: List<ByteArrayPair>
    private val state: ChatStore
    private val contactPeerId: PeerID
    private val baseTime: Long
    private val startTime: Long

    init {
        this.contacts = contacts
        this.state = state
        this.contactPeerId = contactPeerId
        this.baseTime = baseTime
        this.startTime = startTime
    }

    /** The runner as the root screen launches it: a coroutine body, given its continuation. */
    constructor(contacts: List<ByteArrayPair>, state: ChatStore, contactPeerId: PeerID, baseTime: Long, startTime: Long, continuation: Any?) :
        this(contacts, state, contactPeerId, baseTime, startTime)

    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        delay(1500L)

        // Only pairs flagged true are upserted, and the cast throws if a second value is not a
        // Boolean.
        contacts.filter { pair -> pair.second as Boolean }.forEach { pair ->
            val contact = pair.first as ContactEntry
            val payload = state.getContacts()
            val contactId = makePeerId((contact.first as Number).toInt())
            payload.upsertContact(contactId.toHex(), displayName = contact.second as String, lastSeen = baseTime)
        }
        // This contact is upserted on every run, whatever the flags in contacts say.
        state.getContacts().upsertContact(contactPeerId.toHex(), displayName = "Tía Mayra", lastSeen = baseTime)
        val peerId = makePeerId(2)
        // All seven messages go to the same peer, and timestamps keep them in order. With
        // startTime 1,000,000 ms, m1 is 1,000,000 − 180,000 + 1,000 = 821,000 and m2 is 822,000.
        sendMessage(state, startTime, peerId, "Marta", "m1", isOutgoing = false, "Ya estoy en la esquina del parque.", minutesAgo = 3, status = DeliveryStatus.READ)
        sendMessage(state, startTime, peerId, "Marta", "m2", isOutgoing = true, "Perfecto. Entra por la calle lateral.", minutesAgo = 3, status = DeliveryStatus.READ)
        sendMessage(state, startTime, peerId, "Marta", "m3", isOutgoing = false, "Luis viene conmigo y Ana está a 1 salto.", minutesAgo = 2, status = DeliveryStatus.READ)
        sendMessage(state, startTime, peerId, "Marta", "m4", isOutgoing = true, "Bien. Si ves a Carlos, dile que estamos dentro.", minutesAgo = 2, status = DeliveryStatus.READ)
        sendMessage(state, startTime, peerId, "Marta", "m5", isOutgoing = false, "Recibido. Todo claro.", minutesAgo = 1, status = DeliveryStatus.READ)
        sendMessage(state, startTime, peerId, "Marta", "m6", isOutgoing = true, "Nos vemos en 5 min. Mantén el chat abierto.", minutesAgo = 1, status = DeliveryStatus.READ)
        sendMessage(state, startTime, peerId, "Marta", "m7", isOutgoing = false, "Listo. La conexión sigue estable.", minutesAgo = 0, status = DeliveryStatus.READ)
        delay(400L)
        sendMessage(state, startTime, makePeerId(1), "Anónimo", "a1", isOutgoing = false, "Vamos por la entrada lateral.", minutesAgo = 6, status = DeliveryStatus.READ)
        
        sendMessage(state, startTime, makePeerId(5), "Carlos", "c1", isOutgoing = false, "Te veo en 10 min.", minutesAgo = 13, status = DeliveryStatus.READ)
        sendMessage(state, startTime, contactPeerId, "Tía Mayra", "t1", isOutgoing = false, "¿Todo bien por allá?", minutesAgo = 17, status = DeliveryStatus.READ)
        sendMessage(state, startTime, makePeerId(3), "Luis", "l1", isOutgoing = false, "La ruta está libre.", minutesAgo = 20, status = DeliveryStatus.READ)
        sendMessage(state, startTime, makePeerId(4), "Vecina 12", "v1", isOutgoing = false, "Estoy conectada.", minutesAgo = 23, status = DeliveryStatus.READ)
        sendMessage(state, startTime, makePeerId(6), "Anónima", "n1", isOutgoing = false, "Seguimos en contacto.", minutesAgo = 26, status = DeliveryStatus.READ)
        delay(600L)
        // Only these four seeded conversations are refreshed. Peers 1, 5 and 6 are not.
        state.getConversations().refreshConversation(peerId.toHex())
        state.getConversations().refreshConversation(makePeerId(3).toHex())
        state.getConversations().refreshConversation(makePeerId(4).toHex())
        state.getConversations().refreshConversation(contactPeerId.toHex())
    }

    companion object {
        private suspend fun sendMessage(
            store: ChatStore,
            startTime: Long,
            sender: PeerID,
            senderName: String,
            messageId: String,
            isOutgoing: Boolean,
            content: String,
            minutesAgo: Int,
            status: DeliveryStatus
        ) {
            // Every message waits 150 ms, so run takes at least 1500 + 13 × 150 + 400 + 600 = 4450
            // ms.
            delay(150L)
            val outbox = store.getConversations()
            val senderPeerId = sender.toHex()
            // Outgoing messages show "Yo" with an empty handle but are still filed under the
            // peer's conversation.
            var name = if (isOutgoing) "Yo" else senderName
            var handlesText = if (isOutgoing) "" else sender.toHex()
            var timestamp = startTime - minutesAgo.toLong() * 60000L
            // The last digit of the message id spreads messages of the same minute by seconds.
            val lastDigit = messageId.last().digitToIntOrNull() ?: 0
            // If the id does not end in a digit, no offset is added. Only the last character
            // counts, so "m12" adds 2,000 ms.
            timestamp += lastDigit.toLong() * 1000L
            outbox.addMessage(senderPeerId, senderName, StoredMessage(messageId, isOutgoing, name, handlesText, content, timestamp, true, status))
        }
    }
}
