package unnamed

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/*
 * The screens the main screen hands on to (their first-commit composables under the names the
 * main screen calls): the conversation, the settings and the peers tab.
 */

/** The callbacks of the main screen under the function names the screens it hands on to take. */
internal object Callbacks {
    // The wrappers are held weakly too: each calls its callback, so a strong value would keep its key.
    private val wrappers = WeakHashMap<Any, WeakReference<Any>>()

    private fun wrap(f: Any, make: () -> Any): Any = wrappers[f]?.get() ?: make().also { wrappers[f] = WeakReference(it) }

    fun ll1(f: Provider2): ll1 = f as? ll1 ?: wrap(f) { unnamed.ll1 { f.invoke() } } as ll1

    fun nl1(f: ContentLambda): nl1 = f as? nl1 ?: wrap(f) { unnamed.nl1 { f.invoke(it) } } as nl1

    fun bm1(f: kotlin.jvm.functions.Function2<Any?, Any?, Any?>): bm1 = f as? bm1 ?: wrap(f) { unnamed.bm1 { a, b -> f.invoke(a, b) } } as bm1

    fun action0(f: Provider2): Action0 = f as? Action0 ?: wrap(f) { Action0 { f.invoke() } } as Action0

    fun action1(f: ContentLambda): Action1 = f as? Action1 ?: wrap(f) { Action1 { f.invoke(it) } } as Action1
}

/** The conversation ([MessageUi.showChatContent]). */
object ConversationScreen {
    @JvmStatic
    fun content(
        title: String?, subtitle: String, sending: Boolean, online: Boolean, timestamp: Long?, messages: List<*>, onBack: Provider2,
        onToggle: ContentLambda, onVisible: Callback2, expiry: Long?, onDismiss: Provider2, onBlock: Provider2, onSafety: Provider2,
        onDraft: ContentLambda, onSend: ContentLambda, onAttach: Provider2, errors: MutableStateStream, connected: Boolean,
        status: ConversationStatus?, draft: String, onScroll: ContentLambda, modifier: AnnotatedText?, composer: Any?, changed: Int, changed1: Int,
    ) = MessageUi.showChatContent(
        title ?: "", subtitle, sending, online, timestamp, messages, Callbacks.ll1(onBack), Callbacks.nl1(onToggle), Callbacks.bm1(onVisible as kotlin.jvm.functions.Function2<Any?, Any?, Any?>), expiry,
        Callbacks.ll1(onDismiss), Callbacks.ll1(onBlock), Callbacks.ll1(onSafety), Callbacks.nl1(onDraft), Callbacks.nl1(onSend), Callbacks.ll1(onAttach),
        errors.attachments, connected, status as PeerStatusSnapshot?, draft, Callbacks.nl1(onScroll), modifier ?: AnnotatedText.EMPTY, composer as Composer, changed, changed1,
    )
}

/** The settings ([AppScreensKt.SettingsContent]). */
object SettingsContent {
    @JvmStatic
    fun render(
        nickname: String?, peerId: String, fingerprint: String, theme: ThemeSelection?, onTheme: ContentLambda, relayEnabled: Boolean, relay: StatusInfo?,
        online: Boolean, onRelay: ContentLambda, advanced: Boolean, onAdvanced: ContentLambda, diagnostics: Boolean, onDiagnostics: ContentLambda,
        onNickname: ContentLambda, onReset: Provider2, onShowQr: Provider2, onScan: Provider2, onNearby: Provider2, onGuide: Provider2,
        modifier: Modifier2?, padding: PaddingValues?, composer: Any?, changed: Int,
    ) = AppScreensKt.SettingsContent(
        nickname, peerId, fingerprint, theme as PhaseEnum?, onTheme, relayEnabled, relay, online, onRelay, advanced, onAdvanced, diagnostics,
        onDiagnostics, onNickname, onReset, onShowQr, onScan, onNearby, onGuide, AnnotatedText.chain(modifier), padding as PaddingSpec?, composer as Composer, changed,
    )
}

/** The peers tab ([MeshBluetoothScreensKt.BluetoothStatePanel]). */
object PeerListContent {
    @JvmStatic
    fun render(
        peers: List<*>, scanning: Boolean, meshOn: Boolean, bluetoothOn: Boolean, onToggleMesh: Provider2, modifier: Modifier2?,
        padding: PaddingValues?, onOpen: ContentLambda, composer: Any?, changed: Int,
    ) {
        val inset = padding as PaddingSpec? ?: PaddingSpec(0f, 0f, 0f, 0f)
        MeshBluetoothScreensKt.BluetoothStatePanel(
            peers, scanning, meshOn, bluetoothOn, Callbacks.action0(onToggleMesh), AnnotatedText.chain(modifier),
            PaddingInsets(inset.start, inset.top, inset.end, inset.bottom), Callbacks.action1(onOpen), composer as UiComposer, changed,
        )
    }
}

/** A slot of a row scope's content (a button's label) composed in the buttons' row scope. */
@Suppress("UNCHECKED_CAST")
internal fun rowSlot(content: Any?, composer: Any?) {
    (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(ButtonRowScope, composer, 0)
}

/**
 * The onboarding guide: how the app works, with its two ways on. "Empezar a usar la app" closes it
 * and "Abrir guía" opens the guide too; either way it stays closed at the next start.
 */
object DialogHost {
    @JvmStatic
    fun show(onDismiss: ContentLambda, onFinish: ContentLambda, composer: Any?, changed: Int) {
        val close = Provider2 { PrefsStore.put(SettingKey.ONBOARDING_DISMISSED, true); onDismiss.invoke(false) }
        dialog(composer, close) { c ->
            SettingsDialogContent(8.toByte()).invoke(c, 0)
            SettingsDialogContent(9.toByte()).invoke(c, 0)
            button(c, Provider2 { PrefsStore.put(SettingKey.ONBOARDING_DISMISSED, true); onFinish.invoke(true) }) { rowSlot(ScreenContentLambda(6.toByte()), it) }
            button(c, close) { rowSlot(ScreenContentLambda(7.toByte()), it) }
        }
    }
}

/** The mesh gate: Bluetooth went off and the mesh with it; it can be switched on again, off, or left. */
object RenderGate {
    @JvmStatic
    fun render(changed: Int, composer: Any?, onClose: Provider2, onConfirm: ContentLambda) {
        dialog(composer, onClose) { c ->
            button(c, Provider2 { onConfirm.invoke(true) }) { rowSlot(ScreenContentLambda(11.toByte()), it) }
            button(c, Provider2 { onConfirm.invoke(false) }) { rowSlot(ScreenContentLambda(12.toByte()), it) }
            button(c, onClose) { rowSlot(ScreenContentLambda(13.toByte()), it) }
        }
    }
}

/** A row of the peers tab: a nearby device ([Row]) by its hex id and nickname, linked when verified, with its signal. */
class PeerListItem(
    @JvmField val peerHex: String,
    @JvmField val nickname: String,
    @JvmField val verified: Boolean,
    @JvmField val badge: Int?,
    @JvmField val trust: StepState,
) : Row(peerHex, nickname, verified, badge, trust)

/** The guide's article with the id given: its title and text, the previous and next ones a button away. */
object MessageDialog {
    @JvmStatic
    fun show(articleId: String, onDismiss: Provider2, onOpen: ContentLambda, composer: Any?, changed: Int) {
        val articles = GuideArticles.articles
        val index = articles.indexOfFirst { it.id == articleId }
        if (index < 0) return
        val article = articles[index]
        dialog(composer, onDismiss) { c ->
            node(c, text = article.title)
            MarkdownDocument.render(article.markdown, c)
            if (index > 0) button(c, Provider2 { onOpen.invoke(articles[index - 1].id) }) { rowSlot(ScreenContent(9.toByte()), it) }
            if (index < articles.size - 1) button(c, Provider2 { onOpen.invoke(articles[index + 1].id) }) { rowSlot(ScreenContent(10.toByte()), it) }
            button(c, onDismiss) { rowSlot(ScreenContent(4.toByte()), it) }
        }
    }
}

/** The node statistics sheet (the settings' mesh row opens it); its confirmed reset is [onConfirm]. */
object RequestSheet {
    @JvmStatic
    fun show(request: DialogModel?, onDismiss: Provider2, onConfirm: Provider2, composer: Any?, changed: Int) {
        dialog(composer, onDismiss) { c ->
            NodeStatsScreen.render(request!!.viewModel, onConfirm, c)
            button(c, onDismiss) { rowSlot(ScreenContent(4.toByte()), it) }
        }
    }
}

/** The sheet's state: closing it closes the contact's details. */
private class SheetState(private val onClose: Provider2) : ColorProvider {
    private var open = true

    override fun getValue(): Any = open

    override fun setValue(value: Any?) {
        open = value == true
        if (!open) onClose.invoke()
    }
}

/**
 * A contact's details (the peer sheet, ComposeContentLambda kind 0): name, fingerprint and ids;
 * its help icon explains what "verificado" means, and its chat icon opens the conversation.
 */
object MessageRenderer {
    @JvmStatic
    fun display(contact: ContactInfo, onClose: Provider2, onOpenChat: Provider2, composer: Any?, changed: Int) {
        val c = composer as ComposerImpl
        var sheet = c.rememberedValue()
        if (sheet !is SheetState) sheet = SheetState(onClose).also { c.updateRememberedValue(it) }
        val help = remember(c) { SnapshotState(false) }
        val peer = PeerDetails(contact.displayName, contact.peerHex, contact.fingerprintHex ?: "", contact.lastSeen != null, null)
        dialog(c, onClose) { inner ->
            ComposeContentLambda(peer, sheet, 0.toByte()).invoke(PaddingSpec(0f, 0f, 0f, 0f), inner, 0)
            button(inner, Provider2 { help.value = true }) { ContentDispatch(23.toByte()).invoke(it, 0) }
            button(inner, onOpenChat) { IconView.draw(ChatIcons.chat(), null, null, 0L, it, 0, 0) }
            if (help.value == true) {
                dialog(inner, Provider2 { help.value = false }) { d ->
                    ContentDispatch(17.toByte()).invoke(d, 0)
                    ContentDispatch(18.toByte()).invoke(d, 0)
                    button(d, Provider2 { help.value = false }) { rowSlot(ScreenContent(7.toByte()), it) }
                }
            }
        }
    }
}

private fun <T> remember(composer: ComposerImpl, initial: () -> T): T {
    var held = composer.rememberedValue()
    if (held === ComposerImpl.EMPTY) {
        held = initial()
        composer.updateRememberedValue(held)
    }
    @Suppress("UNCHECKED_CAST")
    return held as T
}
