package unnamed

import android.webkit.MimeTypeMap
import com.dorlaza.meshchat.domain.PeerID
import kotlinx.coroutines.launch

/*
 * The main screen's composable lambdas and callbacks that the decompiled functions construct
 * (their classes are not in the first commit): the root, the surface with its tabs, the chat list,
 * the bars, the QR dialogs and the restart blocks.
 */

private typealias Composable2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>

/**
 * The app's root content: the onboarding screen's root composable (ContentDispatch kind 0, the
 * block of AppContent.content: `new ComposableLambda(1813475094, false, new ContentDispatch((byte) 0))`).
 */
object RootContent {
    @JvmStatic
    fun render(composer: Any?, changed: Int) = OnboardingScreen.Content(composer as Composer, changed)
}

/** The root's restart block. */
class RestartBlock(private val changed: Int, private val kind: Byte) : Composable2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        OnboardingScreen.Content(composer as Composer, changed or 1)
        return Unit.INSTANCE
    }
}

/** The themed content of the root: the main screen over the view model. */
class ViewModelContent(private val viewModel: ChatViewModel, private val kind: Byte) : Composable2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ChatScreenKt.MainScreen(viewModel, composer as Composer, 0)
        return Unit.INSTANCE
    }
}

class MainScreenUpdater(private val chatScope: ChatScope, private val changed: Int, private val kind: Byte) : Composable2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatScreenKt.MainScreen(chatScope, composer as Composer, changed or 1)
        return Unit.INSTANCE
    }
}

class AppTitleUpdater(private val changed: Int, private val kind: Byte) : Composable2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatScreenKt.AppTitle(composer as Composer, changed or 1)
        return Unit.INSTANCE
    }
}

class RecomposeUpdater(
    private val chatScope: ChatScope, private val peerId: PeerID, private val custom: Provider2, private val onContact: ContentLambda,
    private val modifier: AnnotatedText?, private val changed: Int, private val kind: Byte,
) : Composable2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatScreenKt.ContactScreen(chatScope, peerId, custom, onContact, modifier, composer as Composer, Bits.updateChangedFlags(changed or 1))
        return Unit.INSTANCE
    }
}

class ConversationContentUpdater(private vararg val arguments: Any?) : Composable2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val a = arguments
        ChatScreenKt.ConversationContent(
            a[0] as ChatScope, a[1] as PeerID?, a[2] as ContentLambda, a[3] as ContentLambda, a[4] as String?, a[5] as ContentLambda,
            a[6] as Boolean, a[7] as ContentLambda, a[8] as Boolean, a[9] as ContentLambda, a[10] as String?, a[11] as ContentLambda,
            a[12] as ChatTab, a[13] as ContentLambda, a[14] as Boolean, a[15] as Boolean, a[16] as Dp?, a[17] as Dp?,
            composer as Composer, (a[18] as Int) or 1, a[19] as Int,
        )
        return Unit.INSTANCE
    }
}

class ChatTabContentUpdater(private vararg val arguments: Any?) : Composable2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val a = arguments
        ChatScreenKt.ChatTabContent(
            a[0] as ChatScope, a[1] as ChatTab, a[2] as ContentLambda, a[3] as ContentLambda, a[4] as Provider2, a[5] as Provider2,
            a[6] as Boolean, a[7] as Boolean, a[8] as PeerID?, a[9] as Provider2, a[10] as ContentLambda, a[11] as Dp?, a[12] as Dp?,
            composer as Composer, (a[13] as Int) or 1, a[14] as Int,
        )
        return Unit.INSTANCE
    }
}

/**
 * The loading card's parts by kind: 4 is its content (a row that runs the action when tapped,
 * with a progress indicator), 5 composes the card again.
 */
class LoadingIndicatorLambda(private val action: Provider2, private val changed: Int, private val kind: Byte) :
    Composable2, kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    constructor(action: Provider2, kind: Byte) : this(action, 0, kind)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatScreenKt.LoadingIndicator(action, composer as Composer, changed or 1)
        return Unit.INSTANCE
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        node(composer, clickable(action), policy = RowMeasurePolicy(null, null)) { node(it, AnnotatedText.of(ProgressElement())) }
        return Unit.INSTANCE
    }
}

/** An indeterminate progress indicator, as its node holds it. */
class ProgressElement : ModifierNode()

/**
 * A conversation's actions without arguments, by kind: 0 marks it read, 1 deletes it with its
 * messages, 2 reloads its unread count.
 */
class ConversationCallback(private val viewModel: ChatConversationViewModel, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? {
        val conversations = viewModel.container.getConversations()
        when (kind.toInt()) {
            0 -> conversations.markRead(viewModel.peerHex)
            1 -> conversations.deleteConversation(viewModel.peerHex)
            else -> viewModel.fetchUnreadMessages()
        }
        return Unit.INSTANCE
    }
}

/** A file picked to send (its name and bytes): sent with the type its name gives. */
class SharedCallback(private val viewModel: ChatConversationViewModel, private val kind: Byte) : Callback2 {
    override fun invoke(name: Any?, bytes: Any?): Any? {
        val fileName = name as String
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase()) ?: "application/octet-stream"
        ViewModelScopes.scopeOf(viewModel).launch { viewModel.sendFile(fileName, mime, bytes as ByteArray) }
        return Unit.INSTANCE
    }
}

/** Opens the details of the conversation's contact. */
class ForwardingCallback(private val onContact: ContentLambda, private val viewModel: ChatConversationViewModel, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? = onContact.invoke(viewModel.peerHex)
}

/** The chats tab's content in a side pane: an open conversation, else a prompt to pick one. */
object ChatContent {
    @JvmStatic
    fun render(viewModel: ChatScope, peerId: PeerID, custom: Provider2?, onContact: ContentLambda, modifier: AnnotatedText?, composer: Any?, changed: Int) =
        ChatScreenKt.ContactScreen(viewModel, peerId, custom ?: NoOpAction(0), onContact, modifier, composer as Composer, changed)
}

/** An empty state: its icon, title and text, centred. */
object EmptyStateContent {
    @JvmStatic
    fun render(title: String, text: String, icon: Any?, modifier: Modifier2?, action: Any?, composer: Any?, changed: Int, defaults: Int) {
        node(composer, modifier, policy = ColumnMeasurePolicy(null, Alignments.CenterHorizontally)) { c ->
            IconView.draw(icon, null, ModifierDefaults.size(null, 48f), ContentColors.contentColor(c), c, 0, 0)
            node(c, text = title)
            node(c, text = text)
            slot(action, c)
        }
    }
}

object ChatIcons {
    @JvmStatic
    fun chat(): Icon = IconPaths(0).invoke() as Icon
}

/**
 * The chat list (the chats tab's pane): a row a conversation, latest first, with its title, the
 * last message and the unread count; tapping one opens it. [items] holds the scope's chat list.
 */
class ChatPaneContent(
    private val twoPane: Boolean, private val selected: PeerID?, private val onOpen: ContentLambda, private val items: ReadableState,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val rows = items.value as List<ChatListItemUiModel>
        val composerImpl = composer as ComposerImpl
        node(composerImpl, modifier as Modifier2?, policy = ColumnMeasurePolicy(null, null)) { c ->
            if (rows.isEmpty()) {
                EmptyStateContent.render("Elige una conversaci\u00f3n", "Toca un chat de la lista, o busca a alguien en Cercanos para escribirle por la mesh.", ChatIcons.chat(), null, null, c, 0, 0)
            }
            for (row in rows) {
                c.startMovableGroup(-1581220410, row.conversationId)
                val open = Provider2 { onOpen.invoke(row.conversationId) }
                node(c, clickable(open), policy = RowMeasurePolicy(null, null)) { rowComposer ->
                    node(rowComposer, text = row.title)
                    node(rowComposer, text = row.lastMessage)
                    if (row.unreadCount > 0) node(rowComposer, AnnotatedText.of(UnreadBadge(row.unreadCount)), row.unreadCount.toString())
                }
                c.endMovableGroup()
            }
        }
        return Unit.INSTANCE
    }
}

/** A chat row's unread count, as its badge node holds it. */
class UnreadBadge(@JvmField val count: Int) : ModifierNode()

/**
 * The bars above the tabs' content. The app bar (five arguments): the app's title and the help
 * action, which opens the guide. A tab's header (four arguments): the tab's title.
 */
class TopBarContent private constructor(private val tab: Screen, private val onHelp: Provider2?) : Composable2 {
    constructor(tab: ChatTab, wideScreen: Boolean, meshOn: ReadableState, online: ReadableState, onHelp: Provider2) : this(tab, onHelp)

    constructor(tab: Screen, onSelectTab: ContentLambda, online: ReadableState, meshOn: ReadableState) : this(tab, null)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (onHelp == null) {
            node(composer, text = (tab as ChatTab).title)
            return Unit.INSTANCE
        }
        node(composer, ModifierDefaults.FillMaxWidth, policy = RowMeasurePolicy(null, null)) { c ->
            ContentDispatch(25.toByte()).invoke(c, 0)
            button(c, onHelp) { IconView.draw(IconSet.helpIcon(), null, null, ContentColors.contentColor(it), it, 0, 0) }
        }
        return Unit.INSTANCE
    }
}

/**
 * The main surface: the side rail with the tabs on a wide window, the tabs' content (with the bottom
 * bar on a compact one), and the QR scanner while it is open.
 */
class ChatSurfaceContent(
    private val wide: Boolean, private val onOpenPeer: ContentLambda, private val chatScope: ChatScope, private val tab: MutableState2,
    private val onSelectTab: ContentLambda, private val twoPane: Boolean, private val fold: FoldFeature?, private val peer: MutableState2,
    private val details: MutableState2, private val requests: MutableState2, private val options: MutableState2, private val article: MutableState2,
) : Composable2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val selectedTab = tab.value as ChatTab
        node(composer, SizeModifiers.FILL_MAX_SIZE, policy = RowMeasurePolicy(null, null)) { c ->
            if (wide) {
                ChatLayoutKt.TabRow(selectedTab, ComposeCallback { onSelectTab.invoke(it) }, ScanRequest(chatScope), null, c, 0)
            }
            ChatScreenKt.ConversationContent(
                chatScope, peer.value as PeerID?, StateSetter(peer), onOpenPeer, details.value as String?, StateSetter(details),
                requests.value as Boolean, StateSetter(requests), options.value as Boolean, StateSetter(options),
                article.value as String?, StateSetter(article), selectedTab, onSelectTab, wide, twoPane, null, null, c, 0, 0,
            )
            if (chatScope.scannerVisible.value == true) QrScanner.show(chatScope, c)
        }
        return Unit.INSTANCE
    }
}

/** The QR scanner: the camera's frames are read until a code shows; its text goes to the contact import. */
object QrScanner {
    @JvmStatic
    fun show(chatScope: ChatScope, composer: ComposerImpl) {
        val close = Provider2 { chatScope.scannerVisible.value = false }
        dialog(composer, close) { c ->
            ContentDispatch(27.toByte()).invoke(c, 0)
            val held = c.rememberedValue()
            if (held !is ScannerSession) c.updateRememberedValue(ScannerSession(ActionDispatcher(chatScope, chatScope.scannerVisible, 20.toByte())))
            button(c, close) { ContentDispatch(28.toByte()).invoke(it, 0) }
        }
    }
}

/** The own contact link as a QR code, with the name and the security code to compare. */
object QrShareDialog {
    @JvmStatic
    fun show(link: String, name: String, securityCode: String, onDismiss: Provider2, composer: Any?, changed: Int) {
        dialog(composer, onDismiss) { c ->
            val held = c.rememberedValue()
            val code = if (held is QrCodeElement && held.text == link) held else QrCodeElement(link, QrCodes.encode(link)).also { c.updateRememberedValue(it) }
            node(c, AnnotatedText.of(code))
            node(c, text = name)
            node(c, text = securityCode)
            button(c, onDismiss) { ContentDispatch(28.toByte()).invoke(it, 0) }
        }
    }
}

/** The peers tab's actions: 4 opens the conversation with the peer tapped (its row's hex id). */
class CallbackAction(private val onOpen: ContentLambda, private val kind: Byte) : ContentLambda {
    override fun invoke(peer: Any?): Any? = onOpen.invoke((peer as? Row)?.id ?: peer)
}

/** Sets the state to true (opens what it shows: 11 the own QR code). */
class StateAction(private val state: ReadableState, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? {
        (state as ColorProvider).value = true
        return Unit.INSTANCE
    }
}

/** The settings' view-model actions: 2 opens the QR scanner. */
class ViewModelAction(private val viewModel: ChatViewModel, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? = ScanRequest(viewModel).invoke()
}

/** The peers tab's mesh switch: 21 turns the mesh off while it runs and on while it is off. */
class ViewModelStateAction(private val viewModel: ChatViewModel, private val meshOn: ReadableState, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? {
        viewModel.setMeshEnabled(meshOn.value != true)
        return Unit.INSTANCE
    }
}

/** A bound reference to a view-model function (Kotlin's function reference), by its name. */
interface BoundFunction

class MethodRef(
    arity: Int, private val receiver: Any, owner: Class<*>, private val name: String, signature: String, flags: Int, private val kind: Byte,
) : BoundFunction, ContentLambda {
    override fun invoke(value: Any?): Any? {
        val viewModel = receiver as ChatViewModel
        when (name) {
            "setThemeMode" -> viewModel.setThemeMode(value as PhaseEnum)
            "setRelayEnabled" -> viewModel.setRelayEnabled(value as Boolean)
            "setShowAdvancedInfo" -> viewModel.setShowAdvancedInfo(value as Boolean)
            "setDiagnosticsEnabled" -> viewModel.setDiagnosticsEnabled(value as Boolean)
            "setNickname" -> viewModel.setNickname(value as String)
            else -> error("no function $name")
        }
        return Unit.INSTANCE
    }
}

class NoArgMethodRef(
    arity: Int, private val receiver: Any, owner: Class<*>, private val name: String, signature: String, flags: Int, private val kind: Byte,
) : BoundFunction, Provider2 {
    override fun invoke(): Any? {
        check(name == "resetIdentity") { "no function $name" }
        (receiver as ChatViewModel).resetIdentity()
        return Unit.INSTANCE
    }
}

/** The guide: its articles, each a row with its icon, title and summary; tapping one opens it (its id). */
object OptionsDialog {
    @JvmStatic
    fun show(changed: Int, composer: Any?, onDismiss: Provider2, onOpen: ContentLambda) {
        dialog(composer, onDismiss) { c ->
            SettingsDialogContent(8.toByte()).invoke(c, 0)
            val accents = AccentPalette.values()
            GuideArticles.articles.forEachIndexed { index, article ->
                c.startMovableGroup(-1066330174, article.id)
                val open = clickable(Provider2 { onOpen.invoke(article.id) }) as mx2
                ChatInvoker(article.title, article.summary, article.icon as ColorValue?, open, accents[index % accents.size], 0, 0).invoke(c, 0)
                c.endMovableGroup()
            }
            button(c, onDismiss) { ContentDispatch(28.toByte()).invoke(it, 0) }
        }
    }
}
