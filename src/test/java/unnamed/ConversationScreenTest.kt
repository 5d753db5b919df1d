/*
 * Drives the conversation screen through the compose tree of MainActivity: a container is built
 * with "auto_sync" false and "ONBOARDING_DISMISSED" true, a message from Beto is stored, the app
 * starts and Beto's row in the chat list is clicked. Tests then click, type and invoke long-press
 * handlers found in the tree, idling the looper, and check both the shown texts and the store's
 * conversations. Tests shadowed with LinkedGattServerShadow link the app to a TestPeer over the
 * radio and poll Beto's delivery statuses and the database row that holds the preview. closeApp
 * runs after each test.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.dorlaza.meshchat.MainActivity
import com.dorlaza.meshchat.data.StoredAttachment
import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.domain.PeerID
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** A conversation (MessageUi) as the app opens it from the chat list of MainActivity's root screen. */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest {
    /**
     * Round-tripped through PeerID, so the key has the form PeerID.toHex gives, the same form used
     * for lookups below.
     */
    private val peer = PeerID.fromHex("0a0b0c0d0e0f1011").toHex()
    /**
     * A property, so each test instance builds and installs its own container before the app
     * starts.
     */
    private val store = newContainer("auto_sync" to false, "ONBOARDING_DISMISSED" to true)

    @After
    fun tearDown() = closeApp()

    /**
     * A missing or deleted conversation reads as no messages.
     */
    private fun messages() = store.getConversations().findConversation(peer)?.messages.orEmpty()

    /** Beto's conversation, holding [first], opened from the chat list. */
    private fun openBeto(first: StoredMessage = StoredMessage("m1", false, "Beto", peer, "hola", 1L)): MainActivity {
        // Stored before start so the chat list already has a "Beto" row to click.
        store.getConversations().addMessage(peer, "Beto", first)
        return startApp().also { it.root().click("Beto") }
    }

    @Test
    fun typingAndSendingAMessageStoresItAndAnEmptyTextSendsNothing() {
        val app = openBeto()
        // With the field empty, sending adds nothing: only "hola" remains.
        app.root().click("Enviar")
        assertEquals(1, messages().size)

        app.root().type("Hola Beto")
        app.root().click("Enviar")

        assertEquals(listOf("hola", "Hola Beto"), messages().map { it.content })
        assertTrue(messages().last().isOutgoing)
        assertTrue("Hola Beto" in app.root().texts())
        assertEquals("", app.root().field().value)
        assertTrue("no visible" in app.root().texts())
    }

    @Test
    fun aMessageHeldDownIsDeletedOnceConfirmed() {
        val app = openBeto()
        // The long-press handler is the single DelegatingPointerHandler among pointer-input
        // modifiers; its policy is invoked directly instead of a touch sequence, and idling
        // composes the dialog.
        val press = app.root().all().flatMap { it.modifier.elements() }.filterIsInstance<PointerInputModifier>().map { it.handler }
        (press.filterIsInstance<DelegatingPointerHandler>().single().policy as Provider2).invoke()
        idle()
        assertTrue("¿Eliminar mensaje?" in app.root().texts())

        app.root().click("Eliminar")

        assertTrue(messages().isEmpty())
        assertFalse("hola" in app.root().texts())
    }

    @Test
    fun theConversationIsDeletedOnceConfirmed() {
        val app = openBeto()
        app.root().click("Eliminar conversación")
        assertTrue("¿Eliminar conversación?" in app.root().texts())

        // last picks the later matching clickable node in tree order, which reaches the dialog's
        // confirm button rather than the button that opened it.
        app.root().all().last { n -> n.elementNodes.any { it is ClickableNodeBase } && "Eliminar conversación" in n.texts() }
            .elementNodes.filterIsInstance<ClickableNodeBase>().first().onClick.invoke()
        idle()

        assertNull(store.getConversations().findConversation(peer))
    }

    @Test
    fun theDraftIsKeptWhenLeavingTheConversationAndComingBack() {
        val app = openBeto()
        app.root().type("a medias")
        app.root().click("Volver")
        assertFalse("a medias" in app.root().texts())

        app.root().click("Beto")

        // The text typed before leaving is back in the field when Beto's chat is reopened.
        assertEquals("a medias", app.root().field().value)
    }

    /** Beto's message [id] with [text], written at [at], sent to the app over the radio. */
    private fun TestPeer.sends(id: String, text: String, at: Long = System.currentTimeMillis()) {
        // Beto keeps his own copy marked SENT, so status can follow it as the app acknowledges it.
        chats.addMessage(store.getSyncer().localPeerId.toHex(), null, StoredMessage(id, true, name, hex, text, at, true, DeliveryStatus.SENT))
        runBlocking { mesh.sendPrivateMessage(store.getSyncer().localPeerId, text, id, at) }
    }

    /**
     * Null if Beto has no conversation with the app; single throws if the id is absent.
     */
    private fun TestPeer.status(id: String) = chats.findConversation(store.getSyncer().localPeerId.toHex())?.messages?.single { it.id == id }?.deliveryStatus

    /** The texts of the chat list's row that shows [text]. */
    private fun ListFactory.row(text: String) = all().filter { n -> n.elementNodes.any { it is ClickableNodeBase } && text in n.texts() }.minBy { it.texts().size }.texts()

    @Test
    @Config(shadows = [LinkedGattServerShadow::class])
    fun aConversationLeftForTheListNoLongerReadsThePeersNextMessage() {
        val (app, beto) = startLinkedApp(store)
        try {
            beto.sends("b1", "hola")
            assertTrue(eventually(20_000) { "hola" in app.root().texts() })
            app.root().click("Beto")
            // Opening the conversation turns Beto's copy to READ, polled for up to 20 s.
            assertTrue(eventually(20_000) { beto.status("b1") == DeliveryStatus.READ })
            app.root().click("Volver")

            beto.sends("b2", "¿sigues ahí?")

            // After leaving, the next message only reaches DELIVERED and the row shows an unread
            // count of "1".
            assertTrue(eventually(20_000) { beto.status("b2") == DeliveryStatus.DELIVERED && "1" in app.root().row("Beto") })
            // Polls for 2 s and expects READ never to appear, while the notifier's state stays
            // null.
            assertFalse(eventually(2_000) { beto.status("b2") == DeliveryStatus.READ })
            assertNull((store.notifier.value as MessageNotifier).state.value)
        } finally {
            beto.stop()
        }
    }

    /** The conversation's row as the database holds it. */
    private fun stored(peerHex: String) = runBlocking { DatabaseRunner.run(LookupRequest(peerHex, 2), store.getConversations().state.database, true, false) } as PeerRecord?

    @Test
    @Config(shadows = [LinkedGattServerShadow::class])
    fun aMessageStoredAgainCountsOnceAndDeletingTheLatestLeavesThePreviousAsPreview() {
        val (app, beto) = startLinkedApp(store)
        try {
            // Beto sends "uno" and "dos" at one time, then "uno" again under its id and time, as a
            // resend does (it leaves "dos" the preview), and "cero", written before them, last.
            val first = System.currentTimeMillis() - 1_000
            beto.sends("b1", "uno", first)
            beto.sends("b2", "dos", first)
            assertTrue(eventually(20_000) { "dos" in app.root().texts() })
            beto.sends("b1", "uno", first)
            assertTrue(eventually(20_000) { beto.status("b1") == DeliveryStatus.DELIVERED })
            // The resent "uno" merged into b1: still two ids, in their first order.
            assertEquals(listOf("b1", "b2"), store.getConversations().findConversation(beto.hex)!!.messages.map { it.id })
            beto.sends("b0", "cero", first - 1_000)
            // "cero", written earlier, sorts first and leaves "dos" the preview; the row shows 3
            // unread.
            assertTrue(eventually { app.root().row("Beto").containsAll(listOf("dos", "3")) })
            assertEquals(listOf("b0", "b1", "b2"), store.getConversations().findConversation(beto.hex)!!.messages.map { it.id })
            // The row of "uno" stored again is written as it stands after its merge (a moment at 3 and "uno").
            assertTrue(eventually { stored(beto.hex)?.let { it.unread == 3 && it.lastMessage == "dos" } == true })

            // Opens Beto, long-presses the message holding text, confirms deletion and returns to
            // the list.
            fun delete(text: String) {
                app.root().click("Beto")
                val press = app.root().all().filter { text in it.texts() }.flatMap { it.modifier.elements() }.filterIsInstance<PointerInputModifier>().map { it.handler }
                (press.filterIsInstance<DelegatingPointerHandler>().single().policy as Provider2).invoke()
                idle()
                app.root().click("Eliminar")
                app.root().click("Volver")
            }
            delete("dos")

            // With "dos" gone, "uno" is the newest left, both in the list row and in the stored
            // row.
            assertTrue("uno" in app.root().row("Beto"))
            assertTrue(eventually { stored(beto.hex)?.lastMessage == "uno" })
            // A message written after "uno" is the newest left, though it was written before "dos".
            beto.sends("b3", "tres", first + 500)
            assertTrue(eventually { "tres" in app.root().row("Beto") && stored(beto.hex)?.lastMessage == "tres" })
            // "cuatro", at the time of "tres", comes after it: it stays the preview when the oldest goes.
            beto.sends("b4", "cuatro", first + 500)
            assertTrue(eventually { stored(beto.hex)?.lastMessage == "cuatro" })
            delete("cero")
            // Deleting the oldest message leaves "cuatro" the preview in the row and the database.
            assertTrue(eventually { "cuatro" in app.root().row("Beto") && stored(beto.hex)?.lastMessage == "cuatro" })
        } finally {
            beto.stop()
        }
    }

    /** Picks [file] in the document picker that the attach button opens. */
    private fun attach(file: File) = openBeto().also { app ->
        app.root().click("Adjuntar")
        // The picker intent is answered through the shadow with the file's URI, and idling lets
        // the app read it.
        val request = shadowOf(app).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(app).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    @Test
    fun aFileFromThePickerIsSent() {
        attach(File(AppHolder.context!!.cacheDir, "notas.txt").apply { writeText("hola") })

        assertTrue(eventually { messages().lastOrNull()?.attachment?.fileName == "notas.txt" })
        // "hola" written as text is 4 bytes.
        assertEquals(4L, messages().last().attachment!!.sizeBytes)
    }

    @Test
    fun aFileOverFourMegabytesIsRefusedWithItsMessage() {
        // 5 × 1024 × 1024 = 5,242,880 bytes, over the 4 MB limit.
        val app = attach(File(AppHolder.context!!.cacheDir, "grande.bin").apply { writeBytes(ByteArray(5 * 1024 * 1024)) })

        assertTrue(eventually { "Archivo demasiado grande. Máximo 4 MB." in app.root().texts() })
        // The refused file adds no message; only Beto's first one is there.
        assertEquals(1, messages().size)
    }

    @Test
    fun aReceivedVoiceNotePlays() {
        val note = File(AppHolder.context!!.filesDir, "nota.m4a").apply { writeBytes(ByteArray(32)) }
        // Gives ShadowMediaPlayer a 3000 ms duration and no preparation delay for this path, so
        // the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(note.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        val app = openBeto(StoredMessage("v1", false, "Beto", peer, "", 1L, attachment = StoredAttachment("nota.m4a", "audio/mp4", 32L, note.absolutePath)))
        assertTrue("Nota de voz" in app.root().texts())

        app.root().click("Reproducir")

        assertTrue(eventually { "Pausar" in app.root().texts() })
        // Playing also moves the timer state to TimesKnown.
        assertTrue((store.timers.value as TimerState).state.value is TimesKnown)
    }

    /**
     * Polls check for up to 5 s by default.
     */
    private fun eventually(timeoutMs: Long = 5_000, check: () -> Boolean) = TestPeer.eventually(timeoutMs, check)

    @Test
    fun theContactDetailsOpenTheConversation() {
        val app = openBeto()
        app.root().click("Beto")
        // Clicking the name inside the conversation opens the contact details, which show the
        // fingerprint and no send button.
        assertTrue("Huella criptográfica" in app.root().texts() && "Enviar" !in app.root().texts())

        app.root().clickIcon("NmIcons.Chat")

        assertTrue("Enviar" in app.root().texts() && "Huella criptográfica" !in app.root().texts())
    }

    /** The open conversation's view model, among the values the root screen remembers. */
    private fun MainActivity.conversationModel(): ChatConversationViewModel {
        // Depth-first: the group's own slots first, then each child group, returning the first
        // remembered view model.
        fun find(group: ComposerImpl.Group): ChatConversationViewModel? =
            group.slots.firstNotNullOfOrNull { it as? ChatConversationViewModel } ?: group.children.firstNotNullOfOrNull(::find)
        val composer = (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composer
        // rootGroup is private and read by reflection.
        return find(ComposerImpl::class.java.getDeclaredField("rootGroup").apply { isAccessible = true }.get(composer) as ComposerImpl.Group)!!
    }

    @Test
    fun aNoticeShowsWithItsSafetyNumberActionAndGoesWhenDismissed() {
        val app = openBeto()
        val model = app.conversationModel()
        model.unreadCount.value = 7
        @Suppress("UNCHECKED_CAST")
        (StateStream::class.java.getDeclaredField("source").apply { isAccessible = true }.get(model.expiryFlow) as MutableStateFlow<Long?>).value = 60_000L
        idle()
        // The notice is expected to show the same value as formatTimestamp renders it.
        val notice = MessageUi.formatTimestamp(60_000L)
        assertTrue(app.root().texts().containsAll(listOf(notice, "Cerrar")))

        app.root().clickIcon("NmIcons.Shield")
        // The shield action resets the unread count to 0.
        assertEquals(0, model.unreadCount.value)
        app.root().click("Cerrar")

        assertFalse(notice in app.root().texts())
    }
}
