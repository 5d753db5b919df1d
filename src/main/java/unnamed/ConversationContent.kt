// The conversation screen's composable lambdas, callbacks and effects (MessageUi's): its top bar,
// message list, bottom bar with the draft and the file picker, its dialogs and snackbar, and the
// blocks that compose each MessageUi function again with its arguments.
package unnamed

import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import com.dorlaza.meshchat.data.StoredMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A block that composes a screen function again with the same arguments. */
abstract class Recompose : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        run(composer as Composer)
        return kotlin.Unit
    }

    abstract fun run(composer: Composer)
}

/** A composable lambda's body that takes only the composer. */
abstract class ScreenBody : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        compose(composer as Composer)
        return kotlin.Unit
    }

    abstract fun compose(composer: Composer)

    companion object {
        /** A body written as a Kotlin lambda. */
        @JvmStatic
        fun of(body: (Composer) -> kotlin.Unit): ScreenBody = object : ScreenBody() {
            override fun compose(composer: Composer) = body(composer)
        }
    }
}

/** A file the picker gave: its name and bytes. */
class PickedFile(@JvmField val name: String, @JvmField val bytes: ByteArray)

class AttachmentBubbleLambda(private val a: Attachment, private val totalBytes: Long, private val changed: Int) : Recompose() {
    override fun run(composer: Composer) = MessageUi.showAttachment(a, totalBytes, composer, Bits.encode(changed or 1))
}

/** Kinds 0 and 3: an image's or a file's name and size; 1, 2 and 4 compose the voice, image and file views again. */
class AttachmentLambda(private val a: Attachment, private val changed: Int, private val kind: Byte) : Recompose() {
    constructor(a: Attachment, kind: Byte) : this(a, 0, kind)

    override fun run(composer: Composer) {
        when (kind.toInt()) {
            1 -> MessageUi.showConnectionBadge(a, composer, Bits.encode(changed or 1))
            2 -> MessageUi.showImageAttachment(a, composer, Bits.encode(changed or 1))
            4 -> MessageUi.showFileAttachment(a, composer, Bits.encode(changed or 1))
            else -> node(composer, PaddingModifiers.padding(null, 10f), policy = ColumnMeasurePolicy(null, null)) { c ->
                jr4.c(a.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
                jr4.c(MessageUi.formatFileSize(a.size), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
            }
        }
    }
}

class MessageRowLambda(
    private val item: MessageItem, private val footer: Boolean, private val onRetry: ll1, private val onLongPress: ll1,
    private val onFooterClick: ll1, private val changed: Int,
) : Recompose() {
    override fun run(composer: Composer) = MessageUi.showMessageRow(item, footer, onRetry, onLongPress, onFooterClick, composer, Bits.encode(changed or 1))
}

/** A message bubble's content: its attachment, its text, and an outgoing message's delivery status. */
class BubbleContentLambda(private val outgoing: Boolean, private val item: MessageItem, private val contentColor: Long) : ScreenBody() {
    override fun compose(composer: Composer) {
        node(composer, PaddingModifiers.padding(null, 12f, 8f), policy = ColumnMeasurePolicy(null, null)) { c ->
            item.attachment?.let { MessageUi.showAttachment(it, it.size, c as Composer, 0) }
            if (item.message.content.isNotEmpty()) {
                jr4.c(item.message.content, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
            }
            if (outgoing) MessageUi.showDeliveryStatus(item.status, contentColor, c as Composer, 0)
        }
    }
}

class SectionCardLambda(
    private val title: String, private val content: nl1, private val onAction: ll1, private val secondaryAction: ll1?,
    private val tertiaryAction: ll1?, private val extraAction: ll1?, private val changed: Int, kind: Byte,
) : Recompose() {
    override fun run(composer: Composer) =
        MessageUi.showSectionCard(title, content, onAction, secondaryAction, tertiaryAction, extraAction, composer, Bits.encode(changed or 1))
}

/** A section card's content: its title, clickable, over the items its content adds. */
class SectionCardContentLambda(private val title: String, private val onAction: ll1, private val content: nl1) : ScreenBody() {
    override fun compose(composer: Composer) {
        Buttons.clickableBox(composer, null, true, onAction, ScreenBody.of { c -> jr4.c(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0) }, false)
        LazyLists.lazyColumn(0, 0, null, null, null, composer, null, content, null, null, null, false)
    }
}

/** While the peer is away and was seen, the time now, every second, for the "seen ago" text. */
class LastSeenTickerEffect(private val online: Boolean, private val lastSeen: Long?, private val now: o13, continuation: Any?) : SuspendEffect(), bm1 {
    override suspend fun run(scope: CoroutineScope) {
        while (!online && lastSeen != null) {
            now.value = System.currentTimeMillis()
            delay(1000)
        }
    }
}

/** A tap anywhere on the conversation clears the text field's focus. */
class ClearFocusHandler(private val focusManager: kh1, kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = awaitPointerEventScope {
        while (true) {
            if (awaitPointerEvent().changes.any { it.changedToUp() }) focusManager.clearFocus(false)
        }
    }
}

/** A pointer-input modifier (Compose's pointerInput): its key and the handler the gestures go to. */
class PointerInputModifier(@JvmField val key: Any?, @JvmField val handler: PointerInputEventHandler) : AnnotatedText()

object dm4 {
    @JvmStatic
    fun a(modifier: Any?, key: Any?, handler: PointerInputEventHandler) = chainOf(modifier).then(PointerInputModifier(key, handler))
}

/** Kind 14: each error text of the conversation shows in the snackbar; kind 15: the list scrolls to its last message. */
class ValueEffect(private val source: Any?, private val target: Any?, continuation: Any?, private val kind: Byte) : SuspendEffect(), bm1 {
    override suspend fun run(scope: CoroutineScope) {
        if (kind.toInt() == 14) {
            (source as Flow<*>).collect { (target as MessageHostState).show(it.toString()) }
        } else {
            val count = (source as List<*>).size
            if (count > 0) (target as fh2).scrollToItem(count - 1)
        }
    }
}

/** A picked file's name and bytes go to the conversation's file send, in the screen's scope. */
class SourceEffect(private val scope: Any?, private val send: bm1, kind: Byte) : nl1 {
    override fun invoke(file: Any?): Any? {
        (scope as CoroutineScope).launch { (file as PickedFile).let { send.invoke(it.name, it.bytes) } }
        return kotlin.Unit
    }
}

/** The picker's callback where nothing is to be done with what it gives. */
class CallbackHelper(kind: Byte) : nl1 {
    override fun invoke(value: Any?): Any? = kotlin.Unit
}

/** The picker's result callback before the screen sets one: the result is not used. */
object PickerResultDefault {
    @JvmField val instance = CallbackHelper(27)
}

/** The picker's error callback before the screen sets one: the failure is logged. */
object PickerErrorDefault {
    @JvmField val instance = nl1 { Diagnostics.error("file picker: $it"); kotlin.Unit }
}

/**
 * A picker launcher's result: kinds 0 and 2 give one Uri, 1 and 3 a list. Each chosen file is read
 * and handed to the callback that [onFile] holds; then no pick is pending.
 */
class LambdaCapture(private val mode: o13, private val files: o13, private val types: o13, private val onFile: o13, private val kind: Byte) : nl1 {
    override fun invoke(result: Any?): Any? {
        val uris = if (kind.toInt() % 2 == 0) listOfNotNull(result as Uri?) else (result as List<*>).filterIsInstance<Uri>()
        mode.value = null
        for (uri in uris) (onFile.value as ContentLambda).invoke(read(uri))
        return kotlin.Unit
    }

    private fun read(uri: Uri): PickedFile {
        val resolver = AppHolder.context!!.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment ?: "archivo"
        return PickedFile(name, resolver.openInputStream(uri)!!.use { it.readBytes() })
    }
}

/** The file picker's states and launchers: documents (one or several) and visual media (one or several). */
class NodeLayout(
    @JvmField val onError: o13, @JvmField val files: o13, @JvmField val types: o13, @JvmField val onResult: o13, @JvmField val mode: o13,
    @JvmField val document: mp2, @JvmField val media: mp2, @JvmField val onCancel: o13, @JvmField val documents: mp2, @JvmField val medias: mp2,
)

/** The file picker as the bottom bar uses it. */
class ContentNode(@JvmField val layout: NodeLayout) {
    /** Opens the document picker for one file of any type; a failed launch goes to the error callback. */
    fun pickFile() {
        val result = FilePickerLauncher(layout.mode, layout.document, arrayOf("*/*"), 1).invoke()
        if (result is LaunchFailure) (layout.onError.value as ContentLambda).invoke(result.error)
    }
}

/** The conversation's top bar: back, and the contact's name and presence, which open its details. */
class TopBarLambda(
    private val onBack: ll1, private val onOpenContact: ll1, private val subtitle: String, private val title: String?, private val online: Boolean,
    private val verified: Boolean, private val lastSeen: Long?, private val now: o13, private val verifyHelp: o13,
) : ScreenBody() {
    override fun compose(composer: Composer) {
        node(composer, PaddingModifiers.padding(null, 8f), policy = RowMeasurePolicy(null, null)) { c ->
            cq6.a(onBack, null, true, null, null, ScreenBody.of { ty1.a(ScreenIcons.back(), "Volver", null, 0L, it, 0, 0) }, c, 0, 0)
            node(c, LambdaFactory.clickable(null, true, null, onOpenContact, 0), policy = ColumnMeasurePolicy(null, null)) { c2 ->
                jr4.c(title ?: "", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 0)
                if (subtitle.isNotBlank()) jr4.c(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 0)
                MessageUi.showSeenIndicator(online, verified, lastSeen, now.value as Long, ll1 { verifyHelp.value = true }, c2 as Composer, 0)
            }
        }
    }
}

/**
 * The conversation's bottom bar: its notice (a time) with the safety-number action and a dismiss
 * that hides it, the file picker, the draft, the send button (enabled while the draft has text)
 * and deleting the conversation after a confirmation.
 */
class BottomBarLambda(
    private val notice: Long?, private val onShowSafetyNumber: ll1, private val onDraftChange: nl1, private val onSend: nl1,
    private val picker: ContentNode, private val onDismissNotice: ll1, private val onDeleteConversation: ll1, private val draft: o13,
) : ScreenBody() {
    override fun compose(composer: Composer) {
        val text = draft.value as String
        val confirming = Effects.remember(composer) { SnapshotState(false) } as SnapshotState
        val dismissed = Effects.remember(composer) { SnapshotState(null) } as SnapshotState
        if (notice != null && dismissed.value != notice) node(composer, PaddingModifiers.padding(null, 8f), policy = RowMeasurePolicy(null, null)) { c ->
            jr4.c(MessageUi.formatTimestamp(notice), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
            cq6.a(onShowSafetyNumber, null, true, null, null, ScreenBody.of { ty1.a(ScreenIcons.shield(), null, null, 0L, it, 0, 0) }, c, 0, 0)
            cq6.a(ll1 { dismissed.value = notice; onDismissNotice.invoke() }, null, true, null, null, ScreenBody.of { ContentDispatch(28.toByte()).invoke(it, 0) }, c, 0, 0)
        }
        node(composer, PaddingModifiers.padding(null, 8f), policy = RowMeasurePolicy(null, null)) { c ->
            cq6.a(ll1 { confirming.value = true }, null, true, null, null,
                ScreenBody.of { ty1.a(ScreenIcons.delete(), "Eliminar conversación", null, 0L, it, 0, 0) }, c, 0, 0)
            cq6.a(ll1 { picker.pickFile() }, null, true, null, null, ScreenBody.of { ty1.a(ScreenIcons.attach(), "Adjuntar", null, 0L, it, 0, 0) }, c, 0, 0)
            TextFields.field(text, nl1 { draft.value = it; onDraftChange.invoke(it) }, WeightModifier(1f, true), true, c)
            MessageUi.showSendButton(text.isNotBlank(), ll1 {
                onSend.invoke(text)
                draft.value = ""
                onDraftChange.invoke("")
            }, c as Composer, 0)
        }
        if (confirming.value as Boolean) {
            val dismiss = ll1 { confirming.value = false }
            j87.a(dismiss, jv5.h(-1, ScreenBody.of { sc7.c(ll1 { confirming.value = false; onDeleteConversation.invoke() }, null, true, null, null, null, IconDefaults.deleteConversationConfirm, it, 0, 0) }, composer),
                null, jv5.h(-2, ScreenBody.of { sc7.c(dismiss, null, true, null, null, null, IconDefaults.cancelButtonContent, it, 0, 0) }, composer),
                IconDefaults.deleteConversationTitle, null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
    }
}

/** The snackbar host ([SnackbarContent]) under the conversation's name for it. */
class SnackbarHostLambda(state: me4, kind: Byte) : SnackbarContent(state, kind)

/**
 * The message list: a row for each stored message, keyed by its id; a failed one can be sent again,
 * a long press asks to delete it and its footer opens its details.
 */
class MessageListLambda(
    private val messages: List<*>, private val modifier: mx2, private val state: fh2, private val onRetry: nl1, private val footer: Boolean,
    private val contactName: String?, private val pendingDelete: o13, private val selected: o13,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val rows = ComposeFunction4 { _, index, c, _ ->
            val item = MessageItem(messages[index as Int] as StoredMessage)
            MessageUi.showMessageRow(item, footer, ll1 { onRetry.invoke(item.id) }, ll1 { pendingDelete.value = item.id },
                ll1 { selected.value = item }, c as Composer, 0)
        }
        val content = ContentLambda { (it as LazyListContent).items(messages.size, ContentLambda { (messages[it as Int] as StoredMessage).id }, rows) }
        LazyLists.lazyColumn(0, 0, state, padding, null, composer, null, content, null, modifier, null, false)
        return kotlin.Unit
    }
}

/** Kinds 3 and 4 drop the chosen message (details, delete); kind 5 closes the verification help. */
class InvalidationUtils(private val state: o13, private val kind: Byte) : ll1 {
    override fun invoke(): Any? {
        state.value = if (kind.toInt() == 5) false else null
        return kotlin.Unit
    }
}

/** The delete dialog's confirm button: deletes the message and closes the dialog. */
class AttachmentConfirmLambda(private val onDelete: nl1, private val messageId: String, private val pending: o13) : ScreenBody() {
    override fun compose(composer: Composer) = sc7.c(ll1 {
        onDelete.invoke(messageId)
        pending.value = null
    }, null, true, null, null, null, IconDefaults.deleteButtonContent, composer, 0, 0)
}

/** The delete dialog's dismiss button. */
class ContentSetter(private val pending: o13, kind: Byte) : ScreenBody() {
    override fun compose(composer: Composer) = sc7.c(ll1 { pending.value = null }, null, true, null, null, null, IconDefaults.cancelButtonContent, composer, 0, 0)
}

class DeliveryStatusLambda(private val status: DeliveryStatus, private val tint: Long, private val changed: Int, kind: Byte) : Recompose() {
    override fun run(composer: Composer) = MessageUi.showDeliveryStatus(status, tint, composer, Bits.encode(changed or 1))
}

class LabeledValueLambda(private val label: String, private val value: String, private val changed: Int, kind: Byte) : Recompose() {
    override fun run(composer: Composer) = MessageUi.showLabeledValue(label, value, composer, Bits.encode(changed or 1))
}

class StatusDialogLambda(private val message: MessageItem, private val status: PeerStatusSnapshot?, private val onDismiss: ll1, private val changed: Int, kind: Byte) :
    Recompose() {
    override fun run(composer: Composer) = MessageUi.showStatusText(message, status, onDismiss, composer, Bits.encode(changed or 1))
}

/** Kinds 0 and 1: a dialog's button that closes it; kind 2 composes the verification help again. */
class DialogButtonLambda(private val onDismiss: ll1, private val changed: Int, private val kind: Byte) : Recompose() {
    constructor(onDismiss: ll1, kind: Byte) : this(onDismiss, 0, kind)

    override fun run(composer: Composer) = if (kind.toInt() == 2) MessageUi.showOverlay(onDismiss, composer, Bits.encode(changed or 1))
    else sc7.c(onDismiss, null, true, null, null, null, IconDefaults.closeButtonContent, composer, 0, 0)
}

/**
 * Kind 1: a message's details (its delivery state, the transport to its peer and when it was sent);
 * kind 7 composes the settings' icon-and-text row again.
 */
class ComposeBlock(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val changed: Int, private val kind: Byte,
) : ScreenBody() {
    constructor(message: Any?, state: Any?, status: Any?, transport: Any?, kind: Byte) : this(message, state, status, transport, 0, kind)

    override fun compose(composer: Composer) {
        if (kind.toInt() == 7) {
            AppScreensKt.IconTextItem(first as ColorValue, second as String, third as String, fourth as Provider2, composer, changed or 1)
            return
        }
        node(composer, null, policy = ColumnMeasurePolicy(null, null)) { c ->
            MessageUi.showLabeledValue("Estado", second as String, c as Composer, 6)
            MessageUi.showLabeledValue("Transporte", fourth as String, c, 6)
            MessageUi.showLabeledValue("Enviado", MessageUi.formatTimestamp((first as MessageItem).message.timestampMs), c, 6)
        }
    }
}

class SeenIndicatorLambda(
    private val online: Boolean, private val verified: Boolean, private val lastSeen: Long?, private val now: Long, private val onVerify: ll1,
    private val changed: Int,
) : Recompose() {
    override fun run(composer: Composer) = MessageUi.showSeenIndicator(online, verified, lastSeen, now, onVerify, composer, Bits.encode(changed or 1))
}

/** A date header: the date, clickable; with changed flags it composes MessageUi.showDateHeader again. */
class DateHeaderLambda(private val date: Long, private val onClick: ll1, private val changed: Int?) : Recompose() {
    constructor(date: Long, onClick: ll1) : this(date, onClick, null)

    override fun run(composer: Composer) = if (changed != null) MessageUi.showDateHeader(date, onClick, composer, Bits.encode(changed or 1))
    else Buttons.clickableBox(composer, null, true, onClick, ScreenBody.of { jr4.c(MessageUi.formatTimestamp(date), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, it, 0, 0, 0) }, false)
}

class SendButtonLambda(private val enabled: Boolean, private val onSend: ll1, private val changed: Int, kind: Byte) : Recompose() {
    override fun run(composer: Composer) = MessageUi.showSendButton(enabled, onSend, composer, Bits.encode(changed or 1))
}

/** Icons of the conversation's bars, built from the icon catalog on first use. */
object ScreenIcons {
    private val icons = HashMap<String, ColorValue>()

    private fun icon(name: String, path: String) = icons.getOrPut(name) { IconCatalog.registerIcon(name, 12, path) }

    @JvmStatic fun back() = icon("Back", "M15 18 L9 12 15 6")

    @JvmStatic fun attach() = icon("Attach", "M21 11 L12 20 A5 5 0 0 1 5 13 L13 5 A3 3 0 0 1 17 9 L9 17 A1 1 0 0 1 7 15 L14 8")

    @JvmStatic fun delete() = icon("Delete", "M4 7 H20 M9 7 V4 H15 V7 M6 7 L7 20 H17 L18 7")

    /** The safety number's: the guide's shield, which the guide's articles build. */
    @JvmStatic fun shield() = GuideArticles.articles.let { IconSet.shield }
}
