package unnamed

import androidx.lifecycle.viewModelScope
import com.dorlaza.meshchat.data.ContactKeyStore.ContactKey
import com.dorlaza.meshchat.data.StoredConversation
import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.ui.appSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The state the main screen follows, built in the chat scope's own coroutine scope. */
object ScopeFlows {
    /** Whether each message shows its "Información del mensaje" button (the advanced-information setting). */
    @JvmStatic
    fun advancedInfo(scope: ChatScope): StateFlow<Boolean> = scope.store.appSettings.showAdvancedInfo.state

    @JvmStatic
    fun contacts(scope: ChatScope): StateFlow<Map<PeerID, PeerSession>> = scope.store.getCatalog().entries

    @JvmStatic
    fun dialog(scope: ChatScope): StateFlow<DialogModel> = MutableStateFlow(DialogModel(scope as ChatViewModel))

    @JvmStatic
    fun online(scope: ChatScope): StateFlow<Boolean> =
        scope.store.relay().connectionState.map { it is RelayStatus.Connected }
            .stateIn(scope.viewModelScope, SharingStarted.Eagerly, false)

    /** The chat list: the conversations with their peers and contacts ([PeerStatusSuspendLambda] kind 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun chatList(scope: ChatScope): StateFlow<List<ChatListItemUiModel>> {
        val rows = PeerStatusSuspendLambda(scope, null, 1) as suspend (Any?, Any?, Any?) -> Any?
        return combine(
            scope.store.getConversations().conversations.map { it.values.toList() },
            scope.store.getCatalog().entries,
            scope.store.getContacts().keys,
        ) { conversations, peers, contacts -> rows(conversations, peers, contacts) as List<ChatListItemUiModel> }
            .stateIn(scope.viewModelScope, SharingStarted.Eagerly, emptyList())
    }

    /** A conversation's status line ([PeerStatusSuspendLambda] kind 0). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun conversationStatus(viewModel: ChatConversationViewModel): StateFlow<PeerStatusSnapshot?> {
        val status = PeerStatusSuspendLambda(viewModel, null, 0) as suspend (Any?, Any?, Any?) -> Any?
        val container = viewModel.container
        return combine(container.mesh().peers, container.meshTransport().pendingState, container.relay().connectionState) { peers, links, relay ->
            status(peers, links, relay) as PeerStatusSnapshot
        }.stateIn(scope(viewModel), SharingStarted.Eagerly, null)
    }

    /** The code two people compare: the fingerprint's first 16 hex digits in groups of four. */
    @JvmStatic
    fun securityCode(fingerprint: String): String = fingerprint.take(16).uppercase().chunked(4).joinToString(" ")
}

/** The local identity as the chat list reads it: `data.current().identity.value`. */
class ScopeData(private val store: ChatStore) {
    fun current() = ScopeIdentity(store)
}

class ScopeIdentity(store: ChatStore) {
    @JvmField val identity = ValueRef(store.getService().identityFlow)
}

/** A state flow under the field name `value`. */
class ValueRef(@JvmField val value: StateFlow<*>)

/** The node statistics sheet's model: the view model whose counts it shows. */
class DialogModel(@JvmField val viewModel: ChatViewModel)

/** A peer's link as a conversation's status reads it. */
interface TransportActivity {
    fun isActive(): Boolean
}

/** The relay's state as the settings and status screens read it ([RelayStatus]). */
interface PeerAuthState

interface StatusInfo : PeerAuthState

/** The relay state in which the relay is registered ([RelayStatus.Connected]). */
interface AuthenticatedState

/** A conversation's status: link, links count, relay, peer, Noise session, whether known, links. */
class PeerStatusSnapshot(
    @JvmField val active: Boolean,
    @JvmField val linkCount: Int,
    @JvmField val relayConnected: Boolean,
    @JvmField val peerHex: String,
    @JvmField val session: String,
    @JvmField val known: Boolean,
    @JvmField val links: List<Any?>,
) : ConversationStatus {
    /** The link, links count and relay under the names the conversation's details read. */
    @JvmField val directPeer = active
    @JvmField val bleLinks = linkCount
    @JvmField val relayAvailable = relayConnected
}

/** A conversation's status ([PeerStatusSnapshot]) under the name the conversation screen reads. */
interface ConversationStatus

/** Sequence steps the chat list is built with: a list as a sequence, filtered, mapped and sorted. */
class PeerIterable(private val items: List<Any?>, kind: Byte) : Sequence<Any?> {
    override fun iterator() = items.iterator()
}

/** Kind 0 keeps the items the predicate accepts; kind 1 maps each item. */
class FlowMapper(private val source: Sequence<Any?>, private val function: kotlin.jvm.functions.Function1<Any?, Any?>, private val kind: Byte) : Sequence<Any?> {
    override fun iterator() =
        (if (kind.toInt() == 0) source.filter { function.invoke(it) as Boolean } else source.map { function.invoke(it) }).iterator()
}

/** The source sorted by the comparator. */
class FlowTransform(private val source: Sequence<Any?>, private val comparator: Comparator<Any?>, kind: Byte) : Sequence<Any?> {
    override fun iterator() = source.sortedWith(comparator).iterator()
}

object Flows {
    /** The sequence's items as a list. */
    @JvmStatic
    fun wrap(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}

/** A state flow under the name the conversation screen reads. */
class StateStream(private val source: StateFlow<*>) : StateFlow<Any?> by source

/** A flow of events (texts) under the name the conversation screen reads. */
class MutableStateStream(private val source: kotlinx.coroutines.flow.SharedFlow<*>) : kotlinx.coroutines.flow.SharedFlow<Any?> by source {
    /** The same events under the name the conversation takes them ([AttachmentStore]), made once. */
    val attachments: AttachmentStore by lazy { AttachmentStore(this) }
}

/** The contacts' keys by hex peer id, under the name the contact details read. */
class ContactsModel(@JvmField val entries: StateFlow<Map<String, ContactKey>>)

/** A typed state flow that Java readers reach as `flow`. */
class TypedStateFlow<T>(source: StateFlow<T>) : StateFlow<T> by source {
    @JvmField val flow: StateFlow<T> = this
}
