package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.dorlaza.meshchat.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings, statistics and guide screens hosted in the activity over the app's container: their texts and handlers. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val store = newContainer()
    private val viewModel = ChatViewModel(store)

    @After
    fun tearDown() {
        ChatStore.instance = null
    }

    private fun ListFactory.all(): List<ListFactory> = listOf(this) + children.flatMap { it.all() }

    private fun host(content: (Any?) -> kotlin.Unit): ListFactory {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        ComposeViewHelper.setComposeContent(activity, ComposableLambda(3, true, Function2<Any, Any, Any> { c, _ -> content(c); Unit.INSTANCE }))
        idle()
        return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root
    }

    private fun idle() = repeat(3) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the innermost clickable node that shows [text]. */
    private fun ListFactory.click(text: String) {
        val node = all().filter { n -> n.elementNodes.any { it is ClickableNodeBase } && text in n.texts() }.minBy { it.texts().size }
        node.elementNodes.filterIsInstance<ClickableNodeBase>().first().onClick.invoke()
        idle()
    }

    /** The settings list as the main screen composes it, over the view model's settings. */
    private fun settings(c: Any?) {
        val theme = StateCollection.collectAsState(viewModel.themeModeFlow, c).value as PhaseEnum
        val relay = StateCollection.collectAsState(viewModel.enabledFlow, c).value as Boolean
        val advanced = StateCollection.collectAsState(viewModel.showAdvancedInfoFlow, c).value as Boolean
        val diagnostics = StateCollection.collectAsState(viewModel.diagnosticsEnabledFlow, c).value as Boolean
        val nickname = StateCollection.collectAsState(store.getService().nicknameFlow, c).value as String
        val status = StateCollection.collectAsState(store.relay().statusFlow, c).value as RelayStatus
        AppScreensKt.SettingsContent(
            nickname, viewModel.selfPeerId(), viewModel.fingerprint(), theme, ContentLambda { viewModel.setThemeMode((it as PhaseEnum).themeMode) },
            relay, status, true, ContentLambda { viewModel.setRelayEnabled(it as Boolean) }, advanced, ContentLambda { viewModel.setShowAdvancedInfo(it as Boolean) },
            diagnostics, ContentLambda { viewModel.setDiagnosticsEnabled(it as Boolean) }, ContentLambda { viewModel.setNickname(it as String) },
            Provider2 { viewModel.resetIdentity() }, Provider2 {}, Provider2 {}, Provider2 {}, Provider2 {}, AnnotatedText.EMPTY, PaddingSpec(0f, 0f, 0f, 0f),
            c as Composer, 0,
        )
    }

    @Test
    fun themeModePickedInTheSettingsIsTheAppsTheme() {
        val root = host(::settings)
        assertTrue(root.texts().containsAll(listOf("Apariencia", "Sistema", "Claro", "Oscuro", "Sigue al ajuste de tu dispositivo.")))

        root.click("Oscuro")
        assertEquals(PhaseEnum.DARK, viewModel.themeModeFlow.value)
        assertTrue("Tema oscuro fijo, ignora el sistema." in root.texts())
        root.click("Sistema")
        assertEquals(PhaseEnum.SYSTEM, viewModel.themeModeFlow.value)
    }

    @Test
    fun relayAdvancedInformationAndDiagnosticsRowsSwitchTheirSettings() {
        val root = host(::settings)
        assertTrue(root.texts().containsAll(listOf("Relay por internet", "Apagado")))

        root.click("Relay por internet")
        assertTrue(viewModel.enabledFlow.value)
        assertFalse("Apagado" in root.texts())
        root.click("Mostrar información avanzada")
        assertTrue(viewModel.showAdvancedInfoFlow.value)
        root.click("Enviar diagnósticos")
        assertFalse(viewModel.diagnosticsEnabledFlow.value)
        assertFalse(Analytics.enabled)
    }

    @Test
    fun nicknameTypedInTheNameDialogIsSaved() {
        val root = host(::settings)
        root.click("Sin nombre")
        val field = root.all().flatMap { it.elementNodes }.filterIsInstance<TextInputNode>().single()
        field.onValueChange.invoke("Marta")
        idle()
        root.click("Guardar")

        assertEquals("Marta", store.getService().nicknameFlow.value)
        assertTrue("Marta" in root.texts())
        assertFalse("Escribe un nombre" in root.texts())
    }

    @Test
    fun identityResetConfirmedGivesANewPeerId() {
        val root = host(::settings)
        val before = viewModel.selfPeerId()
        val resetRow = root.all().last { n -> n.elementNodes.any { it is ClickableNodeBase } && n.texts().isEmpty() && n.children.isNotEmpty() }
        resetRow.elementNodes.filterIsInstance<ClickableNodeBase>().first().onClick.invoke()
        idle()
        assertTrue("¿Reiniciar identidad?" in root.texts())

        root.click("Reiniciar")
        assertTrue(eventually { viewModel.selfPeerId().let { it != null && it != before } })
        assertNotEquals(before, viewModel.selfPeerId())
    }

    @Test
    fun statisticsShowTheCountsAndTheirResetZeroesThem() {
        val repository = store.getMessages()
        runBlocking {
            repository.reset()
            repeat(3) { DelayLoopCoroutine(repository, 100, 2).run() }
        }
        val root = host { NodeStatsScreen.render(viewModel, it) }
        assertTrue(eventually { root.texts().containsAll(listOf("Tráfico tuyo", "Paquetes enviados", "3", "300 B", "Mensajes guardados")) })

        root.click("Reiniciar contadores")
        assertTrue(root.texts().containsAll(listOf("¿Reiniciar estadísticas?", "Los contadores volverán a cero. No afecta tus chats ni tus mensajes.")))
        root.click("Reiniciar")
        assertTrue(eventually { runBlocking { repository.read() }.packetsSent == 0L && "3" !in root.texts() })
    }

    @Test
    fun guideArticlesOpenAndPageWithNextAndPrevious() {
        val root = host { GuideScreen.render(it) }
        assertTrue(root.texts().containsAll(listOf("Una comunicación que no se puede apagar", "Primeros pasos", "Armar la red en tu barrio")))

        root.click("Primeros pasos")
        assertTrue(root.texts().containsAll(listOf("Primeros pasos", "Siguiente")))
        assertFalse("Anterior" in root.texts())
        root.click("Siguiente")
        assertTrue(root.texts().containsAll(listOf("Hablar sin internet", "Anterior", "Siguiente")))
        root.click("Anterior")
        assertEquals("Primeros pasos", root.texts().first())
    }

    private fun eventually(block: () -> Boolean): Boolean {
        repeat(100) {
            if (block()) return true
            idle()
        }
        return block()
    }
}
