package unnamed

import com.dorlaza.meshchat.ui.meshStarter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** Keeps the conversation list in the UI state in sync with the syncer's contacts. */
private suspend fun ChatViewModel.watchContacts() {
    // Starts empty, so an initial empty emission is skipped and only a non-empty one is written.
    var previous = emptyList<Any?>()
    container.syncer.state.contacts.collect { contacts ->
        if (contacts != previous) {
            previous = contacts
            _state.update { current -> current.copy(conversations = contacts) }
        }
    }
}

private suspend fun ChatViewModel.watchFlag() {
    // Seeded with the current value, so an initial emission equal to it writes nothing.
    var previous = container.sync.running.value
    container.sync.running.collect { running ->
        if (running != previous) {
            previous = running
            _state.update { current -> current.copy(isSyncing = running) }
        }
    }
}

private suspend fun ChatViewModel.watchMesh() {
    // Seeded false, so only an initial true is written to the state.
    var previous = false
    container.appState.bluetoothEnabled.collect { enabled ->
        if (enabled != previous) {
            previous = enabled
            _state.update { current -> current.copy(isMeshRunning = enabled) }
        }
    }
}

private suspend fun ChatViewModel.watchPeers() {
    // Only changes in emptiness reach hasContacts; other changes to items are ignored.
    var previous = container.database.items.value.isNotEmpty()
    container.database.items.collect { items ->
        val hasItems = items.isNotEmpty()
        if (hasItems != previous) {
            previous = hasItems
            _state.update { current -> current.copy(hasContacts = hasItems) }
        }
    }
}

internal suspend fun ChatViewModel.requestCameraPermission() {
    val permission = Permission.CAMERA
    // A missing entry gives a null status and counts as not granted.
    val result = container.permissions.requestPermissions(setOf(permission))[permission]
    if (result?.status == PermissionStatus.GRANTED) scanner.show(Unit) else notifier.show("Concede el permiso de cámara para escanear.")
}

internal suspend fun ChatViewModel.resetIdentity() {
    val outcome = container.resetIdentity()
    notifier.show(
        if (outcome.errors.isEmpty()) {
            "Identidad reiniciada: se borraron tus claves, conversaciones y contactos."
        } else {
            "El reinicio no se completó (${outcome.errors.joinToString()}). Vuelve a intentarlo."
        },
    )
}

/** Requires Bluetooth to be on and its permission granted before starting the mesh. */
internal suspend fun ChatViewModel.requestBluetooth() {
    val permission = Permission.BLUETOOTH
    // Checked before requesting permissions, so no prompt appears while Bluetooth is off.
    if (!container.appState.bluetoothEnabled.value) {
        notifier.show("Enciende el Bluetooth para activar la mesh.")
        return
    }
    // Notifications are requested too, but only the Bluetooth result decides whether the mesh
    // starts.
    val result = container.permissions.requestPermissions(setOf(permission, Permission.NOTIFICATIONS))[permission]
    if (result?.status != PermissionStatus.GRANTED) {
        Analytics.track(AnalyticsEvent.MESH_PERMISSION_DENIED, mapOf("permission" to "bluetooth"))
        notifier.show("Concede el permiso de Bluetooth para activar la mesh.")
        return
    }
    Analytics.track(AnalyticsEvent.MESH_STARTED, emptyMap<String, Any>())
    container.sync.start()
}

/*
 * The names the view model's requests above read, pointing at what stands under other names: the
 * container's permission helper, Bluetooth state, mesh switch and reset, the scope's scanner and
 * the view model's notifier.
 */
internal val ChatStore.permissions get() = permissionsHandler.value as PermissionsHelper

internal val ChatStore.appState get() = getRegistry()

@Suppress("UNCHECKED_CAST")
internal val BluetoothStateMonitor.bluetoothEnabled get() = enabledState as StateFlow<Boolean>

internal val ChatStore.sync get() = MeshSwitch(this)

internal suspend fun ChatStore.resetIdentity() = refresh()

internal val ExportResult.errors get() = failed

internal val ChatViewModel.scanner get() = scannerVisible

internal fun SnapshotState.show(unit: kotlin.Unit) {
    value = true
}

internal fun NoticePoster.show(message: String) = post(message)

/** The mesh as the requests switch it: running while switched on; its start switches it on and starts its service. */
class MeshSwitch(private val store: ChatStore) {
    val running: StateFlow<Boolean> get() = store.getAutoSync().enabled.state

    fun start() {
        store.getAutoSync().enabled.set(true)
        store.meshStarter.start()
    }
}

/** The view model's state as the watchers above write it: nothing reads it. */
data class WatchedState(
    val conversations: List<Any?> = emptyList(),
    val isSyncing: Boolean = false,
    val isMeshRunning: Boolean = false,
    val hasContacts: Boolean = false,
)

/** The syncer's contacts and the database's items as the watchers above read them: no store keeps such lists. */
internal val LazyValue.state get() = WatchedLists

internal val LazyValue.items get() = WatchedLists.items

internal object WatchedLists {
    val contacts: StateFlow<List<Any?>> = MutableStateFlow(emptyList())
    val items: StateFlow<List<Any?>> = contacts
}
