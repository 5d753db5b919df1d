/*
 * Drives the app UI in Robolectric to check how the "Cercanos" panel and the mesh switch react to
 * system Bluetooth, permissions and nearby peers. Each test seeds a container store with
 * onboarding dismissed, starts the app, clicks labelled elements and checks the texts on screen.
 * It also checks the switch state, whether MeshForegroundService was started, and, after that
 * service is built from the started intent, whether the database runs and the peripheral driver
 * advertises. Bluetooth changes go through the shadow adapter plus a state broadcast, and
 * asynchronous effects are polled with eventually. closeApp runs after each test.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.platform.MeshForegroundService
import com.dorlaza.meshchat.ui.ContainerNotices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TestPeer.Companion.eventually
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch

/** The nearby-devices panel (MeshBluetoothScreensKt) as the "Cercanos" tab of MainActivity's root screen shows it. */
@RunWith(RobolectricTestRunner::class)
class NearbyPanelTest {
    private val store = newContainer("ONBOARDING_DISMISSED" to true)
    /**
     * The mesh switch; tests read its state flow and call set on it to preset it before launch.
     */
    private val meshOn = store.getAutoSync().enabled

    @After
    fun tearDown() = closeApp()

    /**
     * The three runtime permissions the switch must request before the mesh can turn on.
     */
    private val bluetoothPermissions = listOf(
        "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE",
    )

    /** The adapter turns [on] or off and the system broadcasts its new state. */
    private fun bluetooth(on: Boolean) {
        // The shadow changes what the adapter reports, and the ACTION_STATE_CHANGED broadcast with
        // STATE_ON or STATE_OFF reaches the app's receivers; idle() is called after both.
        shadowOf((RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(on)
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF),
        )
        idle()
    }

    @Test
    fun whileBluetoothIsOffThePanelAsksToTurnItOnAndTheMeshStaysOff() {
        // With Bluetooth off, the panel shows a hint and tapping the switch leaves the mesh off.
        bluetooth(false)
        val app = startApp()
        app.root().click("Cercanos")
        assertTrue("Enciende el Bluetooth del sistema para poder activar la mesh." in app.root().texts())

        app.root().click("Encender mesh")
        assertFalse(meshOn.state.value)

        bluetooth(true)
        // Tapping the switch with Bluetooth on only requests permissions, so the switch stays off
        // until the request is answered.
        app.root().click("Encender mesh")
        // Nothing is granted: turning the mesh on asks for Bluetooth (and notifications) first.
        assertTrue(shadowOf(app).lastRequestedPermission.requestedPermissions.toList().containsAll(bluetoothPermissions + "android.permission.POST_NOTIFICATIONS"))
        assertFalse(meshOn.state.value)
        app.answerPermissionRequest(granted = true)

        assertTrue(meshOn.state.value)
        // Granting is expected to start MeshForegroundService; the test takes that intent and
        // builds the service from it, with startCommand flags 0 and startId 1.
        val started = shadowOf(app).nextStartedService
        assertEquals(MeshForegroundService::class.java.name, started.component!!.className)
        assertTrue("Buscando dispositivos cercanos\u2026" in app.root().texts())
        val service = Robolectric.buildService(MeshForegroundService::class.java, started).create().startCommand(0, 1)
        // Polls until the peripheral driver held in pendingState is advertising, then destroys the
        // service.
        assertTrue(TestPeer.eventually { (store.pendingState.value as BlePeripheralDriver).advertising })
        service.destroy()
    }

    @Test
    fun refusingTheBluetoothPermissionLeavesTheMeshOffAndSaysWhy() {
        bluetooth(true)
        // Switched on before, its permission withdrawn since: the launch leaves the switch off.
        meshOn.set(true)
        val app = startApp()
        // Launching the app turns the preset switch back off.
        assertFalse(meshOn.state.value)
        app.root().click("Cercanos")
        app.root().click("Encender mesh")

        // A refusal shows the reason, keeps the switch off and starts no service.
        app.answerPermissionRequest(granted = false)

        assertTrue("Concede el permiso de Bluetooth para activar la mesh." in app.root().texts())
        assertFalse(meshOn.state.value)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun aNearbyDeviceIsListedAndTappingItOpensItsConversation() {
        TestPeer.radioOn()
        meshOn.set(true)
        val ana = PeerID.fromHex("0a0b0c0d0e0f1011")
        val now = System.currentTimeMillis()
        // The catalog is seeded with one session for Ana, with its time fields set to the current
        // time, before the app starts.
        store.getCatalog().mutableEntries.value = mapOf(ana to PeerSession(ana, "Ana", ByteArray(32), ByteArray(32), now, now, null, now, 0))
        val app = startApp()
        app.root().click("Cercanos")
        assertTrue(app.root().texts().containsAll(listOf("Ana", "Conexión directa")))

        // Tapping the listed name opens the conversation screen, recognised by its "Volver" and
        // "Enviar" labels.
        app.root().click("Ana")

        assertTrue(app.root().texts().containsAll(listOf("Volver", "Ana", "Enviar")))
    }

    @Test
    fun theMeshGateShownWhenBluetoothGoesOffTurnsTheMeshOffForGood() {
        TestPeer.radioOn()
        meshOn.set(true)
        val app = startApp()
        Robolectric.buildService(MeshForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // Waits until the service has started the mesh before Bluetooth goes off.
        assertTrue(eventually { store.getDatabase().running })
        bluetooth(false)
        // Losing Bluetooth while the mesh runs shows a gate offering to turn it back on, to switch
        // it off, or to go back.
        assertTrue(app.root().texts().containsAll(listOf("Encender mesh", "Apagar", "Volver")))

        app.root().click("Apagar")

        assertFalse(meshOn.state.value)
        assertFalse("Apagar" in app.root().texts())
        bluetooth(true)
        // eventually with a 2 000 ms window must stay false, so the mesh does not restart when
        // Bluetooth returns after "Apagar".
        assertFalse(eventually(2_000) { store.getDatabase().running })
    }

    @Test
    @Config(shadows = [LinkedGattServerShadow::class])
    fun aLinkedPeerShowsAsADirectConnectionOnceItsNoiseSessionIsUp() {
        // The shadow config links the app to the second peer beto; finally stops beto even when an
        // assertion fails.
        val (app, beto) = startLinkedApp(store)
        try {
            app.root().click("Cercanos")
            assertTrue(eventually { app.root().texts().containsAll(listOf("Beto", "Visible recientemente")) })

            // Beto's private message to the app's local peer id is expected to turn the listing
            // from "Visible recientemente" into "Conexión directa".
            runBlocking { beto.mesh.sendPrivateMessage(store.getSyncer().localPeerId, "hola", "b1", System.currentTimeMillis()) }

            assertTrue(eventually { "Conexión directa" in app.root().texts() })
        } finally {
            beto.stop()
        }
    }

    @Test
    fun theMeshStopsWhileBluetoothIsOffAndAdvertisesAgainWhenItComesBack() {
        TestPeer.radioOn()
        bluetooth(true)
        meshOn.set(true)
        val app = startApp()
        Robolectric.buildService(MeshForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val peripheral = store.pendingState.value as BlePeripheralDriver
        val notices = CopyOnWriteArrayList<String>()
        // Notices are collected on the store's scope into a thread-safe list, so the polling check
        // can read them while the collector is still adding.
        store.scope.launch { ContainerNotices.of(store).messages.collect { notices += it } }
        assertTrue(TestPeer.eventually { store.getDatabase().running && peripheral.advertising })

        bluetooth(false)
        // Bluetooth off must both stop the mesh and end advertising, and the gate appears.
        assertTrue(TestPeer.eventually { !store.getDatabase().running && !peripheral.advertising })
        assertTrue("Apagar" in app.root().texts())
        bluetooth(true)

        assertTrue(TestPeer.eventually { peripheral.advertising && "Bluetooth restaurado: mesh activa." in notices })
        // The mesh gate has closed.
        assertFalse("Apagar" in app.root().texts())
    }
}
