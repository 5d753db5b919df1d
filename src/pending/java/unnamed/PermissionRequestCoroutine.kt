package unnamed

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

private suspend fun ChatViewModel.requestCameraPermission() {
    val permission = Permission.CAMERA
    // A missing entry gives a null status and counts as not granted.
    val result = container.permissions.requestPermissions(setOf(permission))[permission]
    if (result?.status == PermissionStatus.GRANTED) scanner.show(Unit) else notifier.show("Concede el permiso de cámara para escanear.")
}

private suspend fun ChatViewModel.resetIdentity() {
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
private suspend fun ChatViewModel.requestBluetooth() {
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
    Analytics.track(AnalyticsEvent.MESH_STARTED, emptyMap())
    container.sync.start()
}
