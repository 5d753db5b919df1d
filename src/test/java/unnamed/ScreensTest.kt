/*
 * Drives MainActivity's root screen through the screen test helpers. The app is started over a
 * container from newContainer, texts are read from the composed tree, and clicks call the nodes'
 * handlers directly. The tests cover onboarding, the chat list, back navigation, QR contact
 * exchange between two devices, and screenshot mode. The QR test builds two containers in turn,
 * Ana's and Beto's, and passes Ana's code bitmap across to Beto's camera. tearDown closes the app
 * and restores the build flags, so no container, draft or flag carries into the next test.
 */
package unnamed

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Looper
import com.dorlaza.meshchat.MainActivity
import com.dorlaza.meshchat.data.StoredMessage
import org.junit.Assert.assertEquals
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen as MainActivity shows it: its tree read and its handlers invoked. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @After
    fun tearDown() {
        closeApp()
        BuildFlags.loggingEnabled = false
        BuildFlags.chatsDirectory = "chats"
    }

    /** A fresh container with an identity of its own, as on another device. */
    private fun anotherDevice(): ChatStore {
        // Stops the previous container's work, then clears the stored identity keys so that the
        // next container generates a new identity, as a separate device would.
        ChatStore.instance?.scope?.cancel()
        RuntimeEnvironment.getApplication().getSharedPreferences("identity_keys", Context.MODE_PRIVATE).edit().clear().commit()
        return newContainer("auto_sync" to false, "ONBOARDING_DISMISSED" to true)
    }

    @Test
    fun firstScreenShowsTheTitleTheTabsAndTheGuideUntilItIsDismissed() {
        // Onboarding is not dismissed here, so the guide's button must show along with the title
        // and the three tabs.
        newContainer("auto_sync" to false)
        val first = startApp()
        val texts = first.root().texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Mesh Courier", "Chats", "Cercanos", "Ajustes", "Empezar a usar la app")))

        first.root().click("Empezar a usar la app")
        assertFalse("Empezar a usar la app" in first.root().texts())

        // A second activity on the same container must not show the guide again, so the dismissal
        // outlives the first screen.
        val next = startApp()
        assertTrue(next.root().texts().contains("Chats"))
        assertFalse("Empezar a usar la app" in next.root().texts())
    }

    @Test
    fun chatListShowsPreviewsAndUnreadCountsAndOpeningOneShowsItsMessagesAndMarksThemRead() {
        val store = newContainer("auto_sync" to false, "ONBOARDING_DISMISSED" to true)
        val marta = ChatUtils.makePeerId(2).toHex()
        val luis = ChatUtils.makePeerId(3).toHex()
        val chats = store.getConversations()
        // Marta's two messages are at 1000 and 2000 ms, Luis's single message at 3000 ms. The list
        // must show each chat's latest text and Marta's unread count of 2, and must put Luis
        // first, since his chat has the newer message.
        chats.addMessage(marta, "Marta", StoredMessage("m1", false, "Marta", marta, "Ya estoy en la esquina", 1_000L))
        chats.addMessage(marta, "Marta", StoredMessage("m2", false, "Marta", marta, "Entra por la calle lateral", 2_000L))
        chats.addMessage(luis, "Luis", StoredMessage("l1", true, "Yo", "", "La ruta está libre", 3_000L))
        val activity = startApp()

        val list = activity.root().texts()
        assertTrue(list.toString(), list.containsAll(listOf("Marta", "Entra por la calle lateral", "2", "Luis", "La ruta está libre")))
        assertTrue(list.indexOf("Luis") < list.indexOf("Marta"))

        activity.root().click("Marta")
        assertTrue(activity.root().texts().containsAll(listOf("Ya estoy en la esquina", "Entra por la calle lateral")))
        // Opening Marta's chat shows both of her messages and brings her unread count in the store
        // to zero.
        assertEquals(0, chats.findConversation(marta)!!.unreadCount)
    }

    @Test
    fun backClosesTheConversationAndTheGuideArticleAndFinishesOnlyOnTheChatList() {
        val store = newContainer("auto_sync" to false, "ONBOARDING_DISMISSED" to true)
        val marta = ChatUtils.makePeerId(2).toHex()
        store.getConversations().addMessage(marta, "Marta", StoredMessage("m1", false, "Marta", marta, "hola", 1L))
        val app = startApp()
        // Presses back and runs the main looper so the screen recomposes before the next check.
        fun back() = app.onBackPressed().also { idle() }
        app.root().click("Marta")
        back()
        // Back from the conversation returns to the list: Marta is listed and the composer's
        // Enviar is gone.
        assertTrue("Marta" in app.root().texts() && "Enviar" !in app.root().texts())

        app.root().click("Ajustes")
        app.root().click("Guía completa: del primer chat a montar tu red barrial.")
        app.root().click("Primeros pasos")
        // Back from the article returns to the guide's list of articles, with no paging button
        // left.
        back()
        assertTrue("Armar la red en tu barrio" in app.root().texts() && "Siguiente" !in app.root().texts())
        back() // the guide's list closes
        back() // the settings tab goes back to the chats
        // Until now each back closed a view, so the activity is not finishing; only back on the
        // chat list finishes it.
        assertFalse(app.isFinishing)

        back()
        assertTrue(app.isFinishing)
    }

    @Test
    fun ownQrCodeIsShownAndScanningAContactsCodeVerifiesItWhileOtherCodesAreRefused() {
        val ana = anotherDevice()
        ana.getService().setNickname("Ana")
        val anaScreen = startApp()
        anaScreen.root().click("Ajustes")
        // The QR icon in the settings opens Ana's own code, which must be the only QR element on
        // screen.
        anaScreen.root().clickIcon("NmIcons.QrCode")
        val code = anaScreen.root().all().flatMap { it.elementNodes }.filterIsInstance<QrCodeElement>().single()
        val anaHex = ana.getService().identityFlow.value.let { (it as PeerIdentity).peerId().toHex() }
        // The code's text carries the app's contact scheme and Ana's peer ID in hex.
        assertTrue(code.text, code.text.startsWith("meshcourier://contact?p=$anaHex&f="))
        assertTrue("Ana" in anaScreen.root().texts())

        // From here the app runs as Beto. Ana's container is stopped, but her code, bitmap
        // included, is kept.
        val beto = anotherDevice()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val betoScreen = startApp()
        betoScreen.root().click("Escanear")
        // A code whose text is not a contact link must be reported as not recognised.
        CameraFrames.deliver(QrCodes.encode("hola"))
        idle()
        assertTrue(betoScreen.root().texts().any { it.startsWith("Código no reconocido") })

        betoScreen.root().click("Escanear")
        CameraFrames.deliver(code.bitmap)
        // Scanning Ana's bitmap must mark her as a verified contact in Beto's keys at once; the
        // confirmation text is checked only after 5 s of main looper time have run.
        assertTrue(beto.getContacts().keys.value[anaHex]!!.verifiedAtMs != null)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertTrue(betoScreen.root().texts().contains("Contacto verificado: Ana"))
        // A code that zxing's plain pass misreads (a false finder pattern in its data) is read all the same.
        betoScreen.root().click("Escanear")
        CameraFrames.deliver(QrCodes.encode("meshcourier://contact?p=1a87ae2a63ba2a8a&f=1a87ae2a63ba2a8ae970359c2e013de3e4f8ed3313fb8ab4b0947ec1dd5bbba1&np=7efe06b230357a0f01d122b681783387ec189fbe73cb08103b3f399b4b716f07&sp=b8c37976463ab33e584b52c19dfff5910d8ac5268a8cc29fe00da4bba1c70d94"))
        // The contact stored under the code's p value must come out verified.
        assertTrue(beto.getContacts().keys.value["1a87ae2a63ba2a8a"]!!.verifiedAtMs != null)

        // The contact goes by the nickname its code carries among the nearby devices and, once written to, in the chat list.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        betoScreen.root().click("Cercanos")
        betoScreen.root().click("Encender mesh")
        betoScreen.answerPermissionRequest(granted = true)
        // Ana is found among the nearby devices by the nickname from her code. A message sent to
        // her must then list her chat by that name, with its text.
        betoScreen.root().click("Ana")
        betoScreen.root().type("hola Ana")
        betoScreen.root().click("Enviar")
        betoScreen.root().click("Volver")
        betoScreen.root().click("Chats")
        assertTrue(betoScreen.root().texts().toString(), betoScreen.root().texts().containsAll(listOf("Ana", "hola Ana")))

        // Stored under that name, it keeps it once the app starts again.
        assertTrue(TestPeer.eventually { runBlocking { DatabaseRunner.run(LookupRequest(anaHex, 2), beto.getConversations().state.database, true, false) as PeerRecord? }?.name == "Ana" })
        // Beto's container is cancelled and the app is started again on a fresh one; the chat list
        // must still show Ana.
        beto.scope.cancel()
        newContainer()
        val again = startApp()
        assertTrue(TestPeer.eventually { "Ana" in again.root().texts() })
    }

    @Test
    fun screenshotModeShowsTheScriptedConversations() {
        newContainer("auto_sync" to false)
        val app = RuntimeEnvironment.getApplication()
        // The app is marked debuggable before the activity is started with the screenshot extra.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val activity = startApp(Intent(app, MainActivity::class.java).putExtra("screenshot", "chats"))
        val scripted = listOf("Listo. La conexión sigue estable.", "Te veo en 10 min.", "¿Todo bien por allá?", "La ruta está libre.")
        // The looper is run inside each poll because the scripted chats appear after the first
        // composition. The guide must stay hidden even though onboarding was never dismissed.
        assertTrue(TestPeer.eventually(10_000) { idle(); activity.root().texts().containsAll(scripted) })
        assertFalse("Empezar a usar la app" in activity.root().texts())

        // Started again on the same container, the root screen composes without waiting on its sync lock.
        val again = startApp(Intent(app, MainActivity::class.java).putExtra("screenshot", "chats"))
        assertTrue(TestPeer.eventually(10_000) { again.root().texts().containsAll(scripted) })
    }
}
