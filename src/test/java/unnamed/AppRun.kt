package unnamed

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import com.dorlaza.meshchat.MainActivity
import com.dorlaza.meshchat.platform.MeshForegroundService
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.relayserver.RelayServer

/**
 * Runs the app under Robolectric, its host, with the relay server stand-in listening on this
 * machine, and prints what it did. Runs only when asked: `-Dmeshchat.run=true` or MESHCHAT_RUN=true.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LinkedGattServerShadow::class])
class AppRun {
    @Test
    fun run() {
        assumeTrue(System.getProperty("meshchat.run") == "true" || System.getenv("MESHCHAT_RUN") == "true")
        val server = RelayServer("localhost", "/relay")
        val port = server.start()
        val app = RuntimeEnvironment.getApplication()
        println("[app] ${app.javaClass.name} started; context stored: ${AppHolder.context === app}; notifier: ${NotifierHolder.instance != null}; diagnostics: ${Analytics.enabled}")

        val store = ChatStore.instance!!
        PrefsStore.editor.preferences.edit().putString("relay_host", "localhost").putInt("relay_port", port)
            .putString("relay_path", "/relay").putBoolean(SettingKey.RELAY_ENABLED.name, true).commit()
        // Bluetooth is on; the mesh is off, as on a fresh install, and no permission is granted beforehand.
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(adapter).setEnabled(true)
        GattRadio.reset()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val permissions = store.permissionsHandler.value as PermissionsHelper
        println("[activity] ${activity.javaClass.simpleName} resumed; permission launcher registered: ${permissions.controller != null}")
        val screen = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root
        println("[screen] ${screen.texts()}")

        // The mesh is turned on in the nearby tab as a user would; the app asks for the permissions
        // it needs, and the user grants them.
        screen.click("Empezar a usar la app")
        screen.click("Cercanos")
        screen.click("Encender mesh")
        println("[permission] asked for ${shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList()}")
        activity.answerPermissionRequest(granted = true)

        // The view model started the mesh service; the host creates it.
        val started = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(MeshForegroundService::class.java, started).create().startCommand(0, 1)
        val notification = shadowOf(service.get()).lastForegroundNotification
        println("[service] started by the app: ${started != null}; foreground notification: \"${notification.extras.getCharSequence("android.title")}\" / \"${notification.extras.getCharSequence("android.text")}\"")

        TestPeer.eventually(10_000) { store.getDatabase().running && (store.pendingState.value as BlePeripheralDriver).advertising }
        val identity = store.getService().identityFlow.value as PeerIdentity
        println("[identity] peer ${identity.peerId().toHex()}, fingerprint ${identity.fingerprint()}, nickname \"${store.getService().nicknameFlow.value}\"")
        println("[mesh] transport running: ${store.getDatabase().running}; advertising: ${(store.pendingState.value as BlePeripheralDriver).status.value.javaClass.simpleName}; links: ${store.getDatabase().pendingState.value}; peers: ${store.getSyncer().peers.value.size}")

        val relay = runBlocking { withTimeoutOrNull(10_000) { store.relay().statusFlow.first { it is RelayStatus.Connected } } }
        println("[relay] ${relay ?: store.relay().statusFlow.value} at ws://localhost:$port/relay")

        val posted = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.map { it.notification.extras.getCharSequence("android.title") }
        println("[notifications] ${posted.size} shown: $posted")

        // The relay is switched off from the settings tab, as a user would.
        screen.click("Ajustes")
        screen.click("Relay por internet")
        service.destroy()
        TestPeer.eventually(10_000) { !store.getDatabase().running && store.relay().statusFlow.value !is RelayStatus.Connected }
        println("[stop] relay switched off in the settings and service destroyed; transport running: ${store.getDatabase().running}; relay: ${store.relay().statusFlow.value}")
        store.scope.cancel()
        server.stop()
    }

}
