package unnamed

import android.content.res.Configuration
import androidx.lifecycle.viewModelScope
import com.dorlaza.meshchat.domain.PeerID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/*
 * The main screen's parts that the decompiled functions name but whose classes are not in the
 * first commit: its states, effects, callbacks and the composable lambdas it passes on.
 */

/** mutableStateOf, and rememberUpdatedState. */
object NullableHelper {
    @JvmStatic
    fun of(value: Any?): MutableState2 = SnapshotState(value)

    /** A remembered state that always holds the latest [value] (Compose's rememberUpdatedState). */
    @JvmStatic
    fun rememberState(value: Any?, composer: Composer): ColorProvider {
        val composerImpl = composer as ComposerImpl
        var state = composerImpl.rememberedValue()
        if (state === ComposerImpl.EMPTY) {
            state = SnapshotState(value)
            composerImpl.updateRememberedValue(state)
        }
        return (state as SnapshotState).also { it.value = value }
    }
}

/** collectAsState: a state holding the flow's value, updated while the group stays composed. */
object StateCollection {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Any?): SnapshotState {
        val composerImpl = composer as ComposerImpl
        var held = composerImpl.rememberedValue()
        if (held !is FlowState || held.flow !== flow) {
            held = FlowState(flow)
            composerImpl.updateRememberedValue(held)
        }
        return (held as FlowState).state
    }
}

/** A flow's latest value as a state, collected on the main thread while remembered. */
class FlowState(@JvmField val flow: StateFlow<*>) : RememberObserver {
    @JvmField val state = SnapshotState(flow.value)
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main).launch { flow.collect { state.value = it } }
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

/** LaunchedEffect: runs the suspend block (scope, continuation) while remembered, again when its key changes. */
object EffectRunner {
    @JvmStatic
    fun run(composer: Any?, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, key: Any?) {
        val composerImpl = composer as ComposerImpl
        val changed = composerImpl.changed(key)
        val held = composerImpl.rememberedValue()
        if (changed || held === ComposerImpl.EMPTY) {
            composerImpl.updateRememberedValue(LaunchedTask(block))
        }
    }
}

class LaunchedTask(private val block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main).launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
        }
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

/** A suspend block that Java code runs as (scope, continuation), as effects are. */
abstract class SuspendEffect : Callback2 {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend CoroutineScope.() -> kotlin.Unit = { run(this) }
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<kotlin.Unit>)
    }
}

/** BackHandler: the enabled handlers, the last registered first; back presses go to it. */
object BackHandlers {
    @JvmField val active = ArrayList<BackEntry>()

    @JvmStatic
    fun register(enabled: Boolean, onBack: Provider2, composer: Any?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        var held = composerImpl.rememberedValue()
        if (held !is BackEntry) {
            held = BackEntry()
            composerImpl.updateRememberedValue(held)
        }
        (held as BackEntry).enabled = enabled
        held.onBack = onBack
    }

    /** Sends a back press to the innermost enabled handler; whether one took it. */
    @JvmStatic
    fun dispatch(): Boolean {
        val entry = active.lastOrNull { it.enabled } ?: return false
        entry.onBack?.invoke()
        return true
    }
}

class BackEntry : RememberObserver {
    @JvmField var enabled = false
    @JvmField var onBack: Provider2? = null

    override fun onRemembered() {
        BackHandlers.active.add(this)
    }

    override fun onForgotten() {
        BackHandlers.active.remove(this)
    }
}

/** A composition local's value to provide. */
class LocalValue(@JvmField val local: CompositionLocal, @JvmField val value: Any?)

/** A composition local whose value [provides] sets for a content. */
class ProvidableLocal(defaultFactory: () -> Any?) : CompositionLocalKey(defaultFactory) {
    fun provides(value: Any?) = LocalValue(this, value)
}

object LocalSettings {
    /** Whether the window is wider than compact. */
    @JvmField val wideLayout = ProvidableLocal { false }
}

/** CompositionLocalProvider. */
object LocalProviders {
    @JvmStatic
    fun provide(value: LocalValue, content: Any?, composer: Any?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startProviders(mapOf(value.local to value.value))
        slot(content, composerImpl)
        composerImpl.endProviders()
    }
}

/** A fold of the window: whether it hides content and separates two panes. */
class FoldFeature(@JvmField val occluding: Boolean, @JvmField val separating: Boolean)

/** The window: its width in dp and its fold, if any. */
class WindowInfo(@JvmField val width: Float, @JvmField val feature: FoldFeature?)

object WindowInfoLocal {
    /** The window's width from the device's configuration; a plain window has no fold. */
    @JvmField val instance = CompositionLocalKey {
        val configuration: Configuration? = AppHolder.context?.resources?.configuration
        WindowInfo((configuration?.screenWidthDp ?: 360).toFloat(), null)
    }
}

/** The local haptics and tab controller of the bars (Compose's HapticFeedback): a tap's feedback. */
class ChatController : ProtocolRef {
    @JvmField var taps = 0

    fun performTap() {
        taps++
    }

    override fun performHapticFeedback(type: Int) = performTap()
}

/** A contact's details as the contact screen shows them. */
class ContactInfo(
    @JvmField val peerHex: String,
    @JvmField val displayName: String,
    @JvmField val nickname: String?,
    @JvmField val fingerprintHex: String?,
    @JvmField val noiseKeyHex: String?,
    @JvmField val verified: Boolean,
    @JvmField val keyVerified: Boolean,
    @JvmField val lastSeen: String?,
    @JvmField val lastMessage: String?,
    @JvmField val messageCount: Int,
    @JvmField val unreadCount: Int,
)

/** The snackbar host's state: the message shown, for four seconds each. */
open class MessageHostState {
    @JvmField val current = SnapshotState(null)

    suspend fun show(message: String) {
        current.value = message
        delay(4000L)
        current.value = null
    }
}

/** Sets a state to the value given (a state's setter as the screens pass it on). */
class StateSetter(@JvmField val state: ColorProvider) : ContentLambda {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit.INSTANCE
    }

    override fun equals(other: Any?) = other is StateSetter && other.state === state

    override fun hashCode() = System.identityHashCode(state)
}

/** Zero-argument callbacks over a setter, by kind: close (null or false), open (true) or back to the chats tab. */
class SlotProvider(private val setter: ContentLambda, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? = setter.invoke(
        when (kind.toInt()) {
            1, 2, 9, 10 -> false
            5, 7 -> true
            13 -> ChatTab.CHATS
            else -> null
        },
    )
}

/** Sets the state to false (closes what it shows). */
class FlagLambda(private val state: ColorProvider, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? {
        state.value = false
        return Unit.INSTANCE
    }
}

/** Passes its argument on to the setter. */
class ArgumentCallback(private val setter: ContentLambda, private val kind: Byte) : ContentLambda {
    override fun invoke(value: Any?): Any? = setter.invoke(value)
}

/** Calls the callback. */
class CloseCallback(private val callback: Provider2, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? = callback.invoke()
}

/** Contact details' action: opens the conversation with the contact and closes the details. */
class ChatSlotLambda(
    private val chatScope: ChatScope,
    private val peerHex: String,
    private val closeDetails: ContentLambda,
    private val openPeer: ContentLambda,
    private val kind: Byte,
) : Provider2 {
    override fun invoke(): Any? {
        closeDetails.invoke(null)
        return openPeer.invoke(PeerID.fromHex(peerHex))
    }
}

/** The statistics sheet's confirmed reset: the mesh counters back to zero (the job doing it). */
class ChatScopeCallback(private val chatScope: ChatScope, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? = chatScope.viewModelScope.launch { chatScope.store.getMessages().reset() }
}

/** Selecting a tab; on one pane it also closes the open conversation. */
class ChatPanelLambda(private val kind: Byte, private val tab: ColorProvider, private val peer: ColorProvider, private val twoPane: Boolean) : ContentLambda {
    override fun invoke(value: Any?): Any? {
        tab.value = value
        if (!twoPane) peer.value = null
        return Unit.INSTANCE
    }
}

/** Opening a peer's conversation (a peer id or its hex): the overlays close and the chats tab shows it. */
class ChatPanelState(
    private val twoPane: Boolean,
    private val details: ColorProvider,
    private val requests: ColorProvider,
    private val options: ColorProvider,
    private val article: ColorProvider,
    private val peer: ColorProvider,
    private val tab: ColorProvider,
    private val kind: Byte,
) : ContentLambda {
    override fun invoke(value: Any?): Any? {
        details.value = null
        requests.value = false
        options.value = false
        article.value = null
        peer.value = value as? PeerID ?: PeerID.fromHex(value as String)
        tab.value = ChatTab.CHATS
        return Unit.INSTANCE
    }
}

/**
 * Two dialogs' decisions, by kind: 19 closes the onboarding dialog and opens the guide when asked
 * (true); 20 closes the mesh gate and switches the mesh on again (true) or off.
 */
class ChatTabLambda(private val first: Any?, private val second: ColorProvider, private val kind: Byte) : ContentLambda {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 20) {
            second.value = false
            (first as? ChatViewModel)?.setMeshEnabled(value == true)
        } else {
            (first as ColorProvider).value = false
            if (value == true) second.value = true
        }
        return Unit.INSTANCE
    }
}

/**
 * The main screen's effects by kind: 27 shows the mesh gate when Bluetooth goes off while the
 * mesh is on (the mesh stops with it) and closes it when Bluetooth comes back; 28 shows the
 * scope's errors and notices in the snackbar.
 */
class ChatEffect(private val chatScope: ChatScope, private val target: Any?, continuation: Any?, private val kind: Byte) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind.toInt() == 27) {
            var wasOn = chatScope.store.getRegistry().enabledState.value == true
            chatScope.store.getRegistry().enabledState.collect { on ->
                if (wasOn && on != true && chatScope.conversationsFlow.value == true) (target as ColorProvider).value = true
                if (on == true) (target as ColorProvider).value = false
                wasOn = on == true
            }
            return
        }
        val notices = (chatScope as? com.dorlaza.meshchat.ui.ChatViewModel)?.notices ?: emptyFlow()
        merge(chatScope.errors.messages, notices).collect { (target as MessageHostState).show(it) }
    }
}

/** Closes the open conversation and its details when the conversation is deleted or wiped. */
class MainScreenSyncEffect(
    private val store: ChatStore,
    private val details: ColorProvider,
    private val requests: ColorProvider,
    private val options: ColorProvider,
    private val article: ColorProvider,
    private val tab: ColorProvider,
    private val peer: ColorProvider,
    continuation: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        var known = emptySet<String>()
        store.getConversations().conversations.collect { all ->
            val open = (peer.value as PeerID?)?.toHex()
            if (open != null && open in known && open !in all) {
                peer.value = null
                details.value = null
            }
            known = all.keys
        }
    }
}

/** The scaffold's snackbar host: the message shown, if any. */
open class SnackbarContent(private val host: MessageHostState, private val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val message = host.current.value as String?
        if (message != null) node(composer, text = message)
        return Unit.INSTANCE
    }
}

/** The scaffold's top bar: none where the chats' side pane carries its own. */
class TopBarSlot(private val showPeerPane: Boolean, private val topBar: ComposableLambda) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (!showPeerPane) topBar.invoke(composer, 0)
        return Unit.INSTANCE
    }
}

/** The size of an iterable where it is a collection, else the default (collectionSizeOrDefault). */
object CollectionHelpers {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int) = CollectionUtil.atLeast(items, default)
}

object HexChars {
    @JvmStatic
    fun isHexDigit(c: Char) = c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
}

object Radix {
    /** Checks the radix (Kotlin's checkRadix). */
    @JvmStatic
    fun check(radix: Int) = require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range" }
}

object StringBytes {
    @JvmStatic
    fun utf8(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)
}

object EventType {
    @JvmField val QR_SHARED = AnalyticsEvent.QR_SHARED
}

object EventExtras {
    @JvmField val NONE: Map<String, Any?> = emptyMap()
}

/** The registry of crypto services by algorithm, as the contact details reach the fingerprint. */
class CryptoRegistry {
    @JvmField val lazyHolder: LazyValue = LazyValue { ServiceLocator() }

    companion object {
        @JvmField val instance = CryptoRegistry()
    }
}

enum class Algorithm { FINGERPRINT }

/** The codec of each algorithm: the fingerprint is SHA-256. */
class ServiceLocator {
    fun get(algorithm: Algorithm): Codec = Codec(32, null)
}

/** A state flow under the field name `flow`. */
open class FlowRef(@JvmField val flow: StateFlow<*>)

/** The theme mode as the root screen collects it. */
class ProfileState(flow: StateFlow<*>) : FlowRef(flow)

/** The peer catalog as the screens reach it from the mesh: `peerState.holder.flow`. */
class PeerStateRef(@JvmField val holder: FlowRef)
