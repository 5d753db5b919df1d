package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.dorlaza.meshchat.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The nearby-devices panel (MeshBluetoothScreensKt) in MainActivity, over the app's Bluetooth state and mesh setting. */
@RunWith(RobolectricTestRunner::class)
class NearbyPanelTest {
    private val store = newContainer("auto_sync" to false)
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val meshOn = store.getAutoSync().enabled

    @After
    fun tearDown() {
        ChatStore.instance = null
    }

    private fun ListFactory.all(): List<ListFactory> = listOf(this) + children.flatMap { it.all() }

    private val root get() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    private fun texts() = root.all().mapNotNull { it.text }

    private fun button(text: String) =
        root.all().last { n -> n.elementNodes.any { it is ClickableNodeBase } && n.all().any { it.text == text } }.elementNodes.filterIsInstance<ClickableNodeBase>().first()

    private fun bluetooth(on: Boolean) {
        activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun showPanel(devices: List<Row>, picked: MutableList<Any?> = ArrayList()) {
        ComposeViewHelper.setComposeContent(activity, ComposableLambda(9, true, Function2<Any?, Any?, Any?> { c, _ ->
            val bluetoothOn = StateCollection.collectAsState(store.getRegistry().enabledState, c).value as Boolean
            val mesh = StateCollection.collectAsState(meshOn.state, c).value as Boolean
            MeshBluetoothScreensKt.BluetoothStatePanel(devices, true, mesh, bluetoothOn, Action0 { meshOn.set(!mesh) }, AnnotatedText.EMPTY, null, Action1 { picked += it }, c as UiComposer, 0)
        }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun whileBluetoothIsOffThePanelAsksToTurnItOnAndTheMeshStaysOff() {
        bluetooth(false)
        showPanel(emptyList())

        assertTrue("Enciende el Bluetooth del sistema para poder activar la mesh." in texts())
        assertFalse(button("Encender mesh").enabled)
        assertFalse(meshOn.state.value)

        bluetooth(true)
        assertTrue(button("Encender mesh").enabled)
        button("Encender mesh").onClick.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(meshOn.state.value)
        assertTrue("Buscando dispositivos cercanos\u2026" in texts())
    }

    @Test
    fun nearbyDevicesAreListedWithTheirLinkAndTheOnePickedIsHandedOn() {
        bluetooth(true)
        meshOn.set(true)
        val ana = Row("0a0b0c0d0e0f1011", "Ana", true, null, StepState.STRONG)
        val picked = ArrayList<Any?>()
        showPanel(listOf(ana, Row("1112131415161718", null, false, 2, StepState.WEAK)), picked)

        assertTrue(texts().containsAll(listOf("Ana", "Conexión directa", "11121314", "2 saltos")))
        button("Ana").onClick.invoke()
        assertEquals(listOf<Any?>(ana), picked)
    }
}
