/*
 * Composes two screens on the composer's remembered slots: node statistics with a reset
 * confirmation dialog, and a Markdown text split into its top-level blocks. The statistics keep
 * their mesh counts, a reload counter and the dialog flag in remembered state. They read the
 * counts in an effect keyed by that counter and join them with collected flows into NodeStats. The
 * Markdown screen parses the text and composes each known block by kind.
 */
package unnamed

import com.dorlaza.meshchat.data.StoredConversation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

// The node statistics (the settings' mesh row opens them, RequestSheet) with their reset dialog: a
// plain host of the first commit's content.

private fun <T> remember(composer: ComposerImpl, initial: () -> T): T {
    // The first call at a slot finds the EMPTY marker, runs initial and stores the result, and
    // later calls return the stored value. Slots match by position, so the remember calls in
    // render must keep their order.
    var held = composer.rememberedValue()
    if (held === ComposerImpl.EMPTY) {
        held = initial()
        composer.updateRememberedValue(held)
    }
    @Suppress("UNCHECKED_CAST")
    return held as T
}

object NodeStatsScreen {
    private val resetTitle = ComposableLambda(0x53330010, false, SettingsDialogContent(16.toByte()))
    private val resetText = ComposableLambda(0x53330011, false, SettingsDialogContent(17.toByte()))
    private val resetConfirm = ComposableLambda(0x5335000A, false, UiLambda(10.toByte()))
    private val resetCancel = ComposableLambda(0x5335000B, false, UiLambda(11.toByte()))

    /**
     * The node's statistics (ComposeContentLambda kind 1) over the mesh_stats row, the links up now,
     * the messages sent per chat and the storage counts; its button asks "¿Reiniciar estadísticas?"
     * and confirming runs [onReset] (the job setting the counters back to zero), then reads them again.
     */
    @JvmStatic
    fun render(viewModel: ChatViewModel, onReset: Provider2, composer: Any?) {
        val c = composer as ComposerImpl
        val store = viewModel.store
        val repository = store.getMessages()
        // Shown until repository.read() first returns.
        val mesh = remember(c) { SnapshotState(MeshStats(1, 0, 0, 0, 0, 0, 0, 0, 0, 0)) }
        val loads = remember(c) { SnapshotState(0) }
        val load: suspend (Any?) -> kotlin.Unit = { mesh.value = repository.read() }
        @Suppress("UNCHECKED_CAST")
        EffectRunner.run(c, load as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, loads.value)
        val storage = StateCollection.collectAsState(viewModel.storageStats, c).value as com.dorlaza.meshchat.ui.StorageStats
        val links = StateCollection.collectAsState(store.meshTransport().pendingState, c).value as Collection<*>
        @Suppress("UNCHECKED_CAST")
        val chats = (StateCollection.collectAsState(store.getConversations().conversations, c).value as Map<String, StoredConversation>).values
        // A label is the chat's name, or its peer id when it has none. A label used by more than
        // one chat gets the peer id appended, so two chats named Team with peers ab and cd become
        // Team (ab) and Team (cd) and do not collide. Only chats with outgoing messages stay.
        val labelCounts = chats.groupingBy { it.name ?: it.peerIdHex }.eachCount()
        val sentPerChat = chats.associate {
            val label = it.name ?: it.peerIdHex
            (if ((labelCounts[label] ?: 0) > 1) "$label (${it.peerIdHex})" else label) to it.messages.count { message -> message.isOutgoing }
        }.filterValues { it > 0 }
        val dialog = remember(c) { SnapshotState(false) }
        val stats = NodeStats(mesh.value as MeshStats, links.size, sentPerChat, storage)
        ComposeContentLambda(stats, dialog, 1.toByte()).invoke(PaddingSpec(0f, 0f, 0f, 0f), c, 0)
        if (dialog.value == true) {
            // Each branch opens a replace group with its own key and closes it, so the two
            // branches never share slots.
            c.startReplaceGroup(0x52535453)
            val close = Provider2 { dialog.value = false; Unit.INSTANCE }
            val confirm = ComposableLambda.remember(0x52455354, { inner: Any?, _: Any? ->
                ButtonsKt.textButton({
                    // Runs in the store's scope, so waiting for the reset job and raising the
                    // reload counter do not depend on the dialog, which closes at once.
                    store.scope.launch {
                        (onReset.invoke() as Job).join()
                        loads.value = loads.value as Int + 1
                    }
                    dialog.value = false
                    Unit.INSTANCE
                }, null, true, resetConfirm, inner as Composer)
                Unit.INSTANCE
            }, c)
            val dismiss = ComposableLambda.remember(0x43414E43, { inner: Any?, _: Any? ->
                ButtonsKt.textButton(close, null, true, resetCancel, inner as Composer)
                Unit.INSTANCE
            }, c)
            NavBarKt.alertDialog(close, confirm, null, dismiss, resetTitle, resetText, null, 0L, 0L, 0L, 0L, null, c, 0, 0)
            c.end(false)
        } else {
            c.startReplaceGroup(0x4E4F4E45)
            c.end(false)
        }
    }
}

/** Markdown's document: its blocks, each composed by its component in a group keyed by its place. */
object MarkdownDocument {
    private val components = mapOf(
        MarkdownElementTypes.PARAGRAPH to 14, MarkdownElementTypes.CODE_FENCE to 15, MarkdownElementTypes.CODE_BLOCK to 15,
        MarkdownElementTypes.BLOCK_QUOTE to 18, MarkdownElementTypes.ORDERED_LIST to 19, MarkdownElementTypes.UNORDERED_LIST to 20,
        MarkdownElementTypes.ATX_1 to 21, MarkdownElementTypes.ATX_2 to 22, MarkdownElementTypes.ATX_3 to 23, MarkdownElementTypes.ATX_4 to 24,
        MarkdownElementTypes.SETEXT_1 to 25, MarkdownElementTypes.ATX_5 to 26, MarkdownElementTypes.ATX_6 to 27, MarkdownElementTypes.SETEXT_2 to 28,
        GFMElementTypes.TABLE to 29, MarkdownTokenTypes.HORIZONTAL_RULE to 1,
    )

    @JvmStatic fun render(content: String, composer: Any?) {
        val composerImpl = composer as ComposerImpl
        // The text is parsed on every call with the GFM flavour, so tables are recognised.
        val root = MarkdownParser(GFMFlavourDescriptor()).buildMarkdownTreeFromString(content)
        val styles = MarkdownStyles.of(composerImpl.consume(TypographyHolder.local) as TypeScale)
        root.children.forEachIndexed { index, node ->
            val kind = components[node.type] ?: return@forEachIndexed
            // The block's place among the root's children is the group key, so each block's
            // remembered state follows its position.
            composerImpl.startMovableGroup(-1, index)
            ScreenContent(kind.toByte()).invoke(ItemState(content, node, styles), composerImpl, 0)
            composerImpl.endMovableGroup()
        }
    }
}
