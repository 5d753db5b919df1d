/*
 * Checks the settings tab of MainActivity's root screen: theme, relay and diagnostics switches,
 * advanced information, nickname, identity reset, traffic statistics and the guide's articles.
 * Each test opens the app on the Ajustes tab through settings(), then reads texts and clicks on
 * the same tree. After each action it checks the container's settings and services. State that
 * settles later, such as relay status, peer ID or counters, is polled with TestPeer.eventually,
 * and tearDown closes the app.
 */
package unnamed

import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.ui.appSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings tab of MainActivity's root screen, with the statistics and the guide it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * JUnit builds a new instance for each test, so each test starts on a fresh container with
     * auto sync off and the guide dismissed.
     */
    private val store = newContainer("auto_sync" to false, "ONBOARDING_DISMISSED" to true)

    @After
    fun tearDown() = closeApp()

    /**
     * Starts the app and switches to the Ajustes tab. The returned tree reflects later changes, so
     * tests keep using it after clicks.
     */
    private fun settings() = startApp().root().also { it.click("Ajustes") }

    /**
     * Collects every ColorScheme provided through any node's locals into a set, so a single
     * element shows that one scheme reaches the whole tree.
     */
    private fun ListFactory.colorSchemes() = all().flatMap { it.localMap.values }.filterIsInstance<ColorScheme>().toSet()

    @Test
    fun themeModePickedInTheSettingsIsTheAppsTheme() {
        val root = settings()
        // The default theme mode gives the light scheme.
        assertEquals(setOf(ThemeDefaults.lightColorScheme), root.colorSchemes())

        root.click("Oscuro")
        assertEquals(PhaseEnum.DARK, store.appSettings.phase.value)
        assertEquals(setOf(ThemeDefaults.darkColorScheme), root.colorSchemes())
        assertTrue("Tema oscuro fijo, ignora el sistema." in root.texts())

        // Back on Sistema, the scheme follows the test device, which gives the light one here.
        root.click("Sistema")
        assertEquals(PhaseEnum.SYSTEM, store.appSettings.phase.value)
        assertEquals(setOf(ThemeDefaults.lightColorScheme), root.colorSchemes())
    }

    @Test
    fun relayAndDiagnosticsRowsSwitchTheirSettings() {
        val root = settings()
        assertTrue(root.texts().containsAll(listOf("Relay por internet", "Apagado")))

        // The relay row starts off; a click must enable the relay setting and remove its Apagado
        // label.
        root.click("Relay por internet")
        assertTrue(store.appSettings.relayEnabled.state.value)
        assertFalse("Apagado" in root.texts())
        // Diagnostics start on: one click must turn the setting off, and Analytics.enabled with
        // it.
        root.click("Enviar diagnósticos")
        assertFalse(store.appSettings.diagnosticsEnabled.state.value)
        assertFalse(Analytics.enabled)
    }

    @Test
    fun relayRowTellsAFailingRelayWhileTheDeviceIsOnline() {
        // Opening and closing a socket at once gives a free port with nothing listening, so the
        // relay's connection must fail.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        // Written before the app starts, so the relay points at that closed port.
        PrefsStore.editor.preferences.edit().putString("relay_host", "127.0.0.1").putInt("relay_port", closedPort)
            .putString("relay_path", "/relay").commit()
        val root = settings()

        root.click("Relay por internet")

        // The row must show the error within 5 s, and not the offline label, since the device
        // counts as online.
        assertTrue(TestPeer.eventually(5_000) { root.texts().any { it.startsWith("Error: ") } })
        assertFalse("Sin internet" in root.texts())
    }

    @Test
    fun advancedInformationGivesEachMessageItsInformationButton() {
        val peer = "0a0b0c0d0e0f1011"
        store.getConversations().addMessage(peer, "Beto", StoredMessage("m1", false, "Beto", peer, "hola", 1L))
        val root = settings()
        // Turning advanced information on in the settings must add an information button to each
        // message in a chat.
        root.click("Mostrar información avanzada")
        root.click("Chats")
        root.click("Beto")

        root.click("Información del mensaje")

        assertTrue(root.texts().containsAll(listOf("Estado", "Transporte", "Enviado")))
    }

    @Test
    fun nicknameTypedInTheNameDialogIsSaved() {
        val root = settings()
        // With no nickname set, the row reads Sin nombre, and clicking it opens the name dialog.
        root.click("Sin nombre")
        root.type("Marta")
        root.click("Guardar")

        // The typed name must reach the service's nickname flow and the screen, and the dialog's
        // prompt must be gone.
        assertEquals("Marta", store.getService().nicknameFlow.value)
        assertTrue("Marta" in root.texts())
        assertFalse("Escribe un nombre" in root.texts())
    }

    @Test
    fun identityResetConfirmedGivesANewPeerId() {
        val root = settings()
        // Nullable at each step, since the identity may be missing while the reset runs.
        fun peerId() = (store.getService().identityFlow.value as PeerIdentity?)?.peerId()?.toHex()
        val before = peerId()
        root.clickIcon("NmIcons.Refresh")
        assertTrue("¿Reiniciar identidad?" in root.texts())

        root.click("Reiniciar")

        // The new peer ID appears asynchronously, so it is polled for up to 5 s until it is set
        // and differs from the old one.
        assertTrue(TestPeer.eventually(5_000) { peerId().let { it != null && it != before } })
    }

    @Test
    fun identityResetConfirmedTwiceAtOnceDoesNotFreezeAndLeavesTheRelayOff() {
        // A container with auto sync on, whose identity and relay the checks read.
        val meshOn = newContainer("auto_sync" to true, "ONBOARDING_DISMISSED" to true)
        val root = settings()
        fun peerId() = (meshOn.getService().identityFlow.value as PeerIdentity?)?.peerId()?.toHex()
        val before = peerId()
        root.clickIcon("NmIcons.Refresh")
        // The confirm button's handler is taken once and invoked twice with no idle in between, as
        // two taps made before the dialog closes.
        val confirm = root.all().filter { n -> n.elementNodes.any { it is ClickableNodeBase } && "Reiniciar" in n.texts() }.minBy { it.texts().size }
            .elementNodes.filterIsInstance<ClickableNodeBase>().first().onClick

        confirm.invoke()
        confirm.invoke()

        assertTrue(TestPeer.eventually(5_000) { peerId().let { it != null && it != before } })
        // eventually returning false means the relay status stayed Disconnected for the whole
        // second.
        assertFalse(TestPeer.eventually(1_000) { meshOn.relay().statusFlow.value !is RelayStatus.Disconnected })
    }

    @Test
    fun statisticsShowTheCountsAndTheirResetZeroesThem() {
        val repository = store.getMessages()
        runBlocking {
            // The counters are reset first. Three runs of DelayLoopCoroutine with 100 are expected
            // to show as 3 packets and 300 B.
            repository.reset()
            repeat(3) { DelayLoopCoroutine(repository, 100, 2).run() }
        }
        val root = settings()
        // The Stats icon opens the statistics screen, whose counts are polled for up to 5 s.
        root.clickIcon("NmIcons.Stats")
        assertTrue(TestPeer.eventually(5_000) { root.texts().containsAll(listOf("Tráfico tuyo", "Paquetes enviados", "3", "300 B", "Mensajes guardados")) })

        // Resetting asks for confirmation first. After it, the stored packetsSent must read 0 and
        // the 300 B figure must leave the screen.
        root.click("Reiniciar contadores")
        assertTrue(root.texts().containsAll(listOf("¿Reiniciar estadísticas?", "Los contadores volverán a cero. No afecta tus chats ni tus mensajes.")))
        root.click("Reiniciar")

        assertTrue(TestPeer.eventually(5_000) { runBlocking { repository.read() }.packetsSent == 0L && "300 B" !in root.texts() })
    }

    @Test
    fun guideArticlesOpenAndPageWithNextAndPrevious() {
        val root = settings()
        root.click("Guía completa: del primer chat a montar tu red barrial.")
        assertTrue(root.texts().containsAll(listOf("Primeros pasos", "Armar la red en tu barrio")))

        root.click("Primeros pasos")
        assertTrue(root.texts().containsAll(listOf("Primeros pasos", "Siguiente")))
        // The first article has no Anterior button, and Anterior on the second article returns to
        // the first.
        assertFalse("Anterior" in root.texts())
        root.click("Siguiente")
        assertTrue(root.texts().containsAll(listOf("Hablar sin internet", "Anterior", "Siguiente")))
        root.click("Anterior")
        assertEquals("Primeros pasos", root.texts().first())
    }

    @Test
    fun aGuideArticlesNumberedStepsKeepTheirNumbers() {
        val root = settings()
        root.click("Guía completa: del primer chat a montar tu red barrial.")
        root.click("Primeros pasos")

        // Each step must keep its number as part of its text.
        assertTrue(root.texts().toString(), root.texts().containsAll(listOf("1. En Ajustes, toca Mi QR.", "2. Tu amigo abre Neo Mambí Mesh Chat y toca Escanear.")))
    }

    @Test
    fun aGuideArticlesDiagramIsOneBlockThatKeepsItsLayout() {
        val root = settings()
        root.click("Guía completa: del primer chat a montar tu red barrial.")
        root.click("Nodo en una laptop")

        // The diagram must be a single text node whose non-blank lines keep their leading spaces
        // and box-drawing characters exactly.
        val diagram = root.texts().single { "Laptop con Mesh Node" in it }.lines().filter { it.isNotBlank() }
        assertEquals(listOf(
            "    Laptop con Mesh Node",
            "          siempre encendida",
            "                  │",
            "    ┌─────────────┼─────────────┐",
            "  BLE           BLE           BLE",
            "    │             │             │",
            "Teléfono A    Teléfono B    Teléfono C",
        ), diagram)
        // No text node on the article may be blank.
        assertFalse(root.texts().any { it.isBlank() })
    }
}
