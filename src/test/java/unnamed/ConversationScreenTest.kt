package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import com.dorlaza.meshchat.MainActivity
import com.dorlaza.meshchat.data.StoredAttachment
import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.domain.PeerID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import kotlinx.coroutines.launch
import java.io.File

/** The conversation screen (MessageUi) in MainActivity over the app's container and the peer's view model. */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest {
    private val peer = PeerID.fromHex("0a0b0c0d0e0f1011")
    private val store = newContainer("auto_sync" to false).also { it.getService() }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun tearDown() {
        ChatStore.instance = null
        DraftStore.drafts.clear()
    }

    private fun ListFactory.all(): List<ListFactory> = listOf(this) + children.flatMap { it.all() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val root get() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    private fun texts() = root.all().mapNotNull { it.text }

    /** The innermost clickable node showing [text]. */
    private fun click(text: String) {
        root.all().last { n -> n.elementNodes.any { it is ClickableNodeBase } && n.all().any { it.text == text } }
            .elementNodes.filterIsInstance<ClickableNodeBase>().first().onClick.invoke()
        idle()
    }

    private fun type(text: String) {
        root.all().flatMap { it.elementNodes }.filterIsInstance<TextInputNode>().single().onValueChange.invoke(text)
        idle()
    }

    private fun messages() = store.getConversations().findConversation(peer.toHex())?.messages.orEmpty()

    /** The conversation as the contact screen shows it: its view model's messages, errors and input callbacks. */
    private fun showConversation() {
        val model = ChatConversationViewModel(store, peer)
        val sendFile = bm1 { name, bytes -> ViewModelScopes.scopeOf(model).launch { model.sendFile(name as String, "application/octet-stream", bytes as ByteArray) } }
        ComposeViewHelper.setComposeContent(activity, ComposableLambda(7, true, Function2<Any?, Any?, Any?> { c, _ ->
            val list = StateCollection.collectAsState(model.messagesFlow, c).value as List<*>
            val handler = { mode: Byte -> nl1 { ChatConversationHandler(model, mode).invoke(it) } }
            MessageUi.showChatContent(
                "Beto", model.subtitle, false, false, null, list, ll1 { }, handler(0), sendFile,
                null, ll1 { }, ll1 { store.getConversations().deleteConversation(model.peerHex) }, ll1 { }, handler(1), handler(2), ll1 { },
                AttachmentStore(model.draftState), false, null, DraftStore.drafts[model.peerHex] ?: "", handler(3), null, c as Composer, 0, 0,
            )
        }))
        idle()
    }

    @Test
    fun typingAndSendingAMessageStoresItAndAnEmptyTextSendsNothing() {
        showConversation()
        click("Enviar")
        assertTrue(messages().isEmpty())

        type("Hola Beto")
        click("Enviar")

        assertEquals(listOf("Hola Beto"), messages().map { it.content })
        assertTrue(messages().single().isOutgoing)
        assertTrue("Hola Beto" in texts())
        assertEquals("", root.all().flatMap { it.elementNodes }.filterIsInstance<TextInputNode>().single().value)
    }

    @Test
    fun aMessageHeldDownIsDeletedOnceConfirmed() {
        store.getConversations().addMessage(peer.toHex(), "Beto", StoredMessage("m1", false, "Beto", peer.toHex(), "hola", 1L))
        showConversation()
        val press = root.all().flatMap { it.modifier.elements() }.filterIsInstance<PointerInputModifier>().map { it.handler }
        (press.filterIsInstance<DelegatingPointerHandler>().single().policy as Provider2).invoke()
        idle()
        assertTrue("¿Eliminar mensaje?" in texts())

        click("Eliminar")

        assertTrue(messages().isEmpty())
        assertFalse("hola" in texts())
    }

    @Test
    fun theConversationIsDeletedOnceConfirmed() {
        store.getConversations().addMessage(peer.toHex(), "Beto", StoredMessage("m1", false, "Beto", peer.toHex(), "hola", 1L))
        showConversation()
        click("Eliminar conversación")
        assertTrue("¿Eliminar conversación?" in texts())

        click("Eliminar conversación")

        assertNull(store.getConversations().findConversation(peer.toHex()))
    }

    @Test
    fun theDraftIsKeptWhenLeavingTheConversationAndComingBack() {
        showConversation()
        type("a medias")
        ComposeViewHelper.setComposeContent(activity, ComposableLambda(8, true, Function2<Any?, Any?, Any?> { _, _ -> kotlin.Unit }))
        idle()
        assertFalse("a medias" in texts())

        showConversation()

        assertEquals("a medias", root.all().flatMap { it.elementNodes }.filterIsInstance<TextInputNode>().single().value)
    }

    /** Picks [file] in the document picker that the attach button opens. */
    private fun attach(file: File) {
        click("Adjuntar")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    @Test
    fun aFileFromThePickerIsSent() {
        showConversation()
        attach(File(activity.cacheDir, "notas.txt").apply { writeText("hola") })

        assertTrue(eventually { messages().singleOrNull()?.attachment?.fileName == "notas.txt" })
        assertEquals(4L, messages().single().attachment!!.sizeBytes)
    }

    @Test
    fun aFileOverFourMegabytesIsRefusedWithItsMessage() {
        showConversation()
        attach(File(activity.cacheDir, "grande.bin").apply { writeBytes(ByteArray(5 * 1024 * 1024)) })

        assertTrue(eventually { "Archivo demasiado grande. Máximo 4 MB." in texts() })
        assertTrue(messages().isEmpty())
    }

    @Test
    fun aReceivedVoiceNotePlays() {
        val note = File(activity.filesDir, "nota.m4a").apply { writeBytes(ByteArray(32)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(note.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        store.getConversations().addMessage(peer.toHex(), "Beto", StoredMessage("v1", false, "Beto", peer.toHex(), "", 1L,
            attachment = StoredAttachment("nota.m4a", "audio/mp4", 32L, note.absolutePath)))
        showConversation()
        assertTrue("Nota de voz" in texts())

        click("Reproducir")

        assertTrue(eventually { "Pausar" in texts() })
        assertTrue((store.timers.value as TimerState).state.value is TimesKnown)
    }

    private fun eventually(check: () -> Boolean) = TestPeer.eventually(5_000, check)
}
