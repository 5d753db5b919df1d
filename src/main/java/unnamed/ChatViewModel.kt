package unnamed

import androidx.lifecycle.viewModelScope
import com.dorlaza.meshchat.ui.appSettings
import com.dorlaza.meshchat.ui.relayLink
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The app's view model under the name the screens and the state watchers use: the one
 * [com.dorlaza.meshchat.ui.ChatViewModel] (a [ChatScope] over [store]), with the settings the
 * settings screen changes, the identity reset and the outbox flush. While it lives it requeues the
 * messages left SENT when every transport is lost ([MeshStateCollector] mode 0), stops the mesh
 * while Bluetooth is off and restarts it when it comes back (mode 1), and sends what is queued when
 * a link comes up again (mode 2).
 */
class ChatViewModel(store: ChatStore) : com.dorlaza.meshchat.ui.ChatViewModel(store) {
    /** Confirmations for the screens. */
    @JvmField
    val notifier = NoticePoster(com.dorlaza.meshchat.ui.ContainerNotices.of(store))

    /** The theme mode as the settings offer it (the system's, light or dark). */
    @JvmField
    val themeModeFlow: StateFlow<PhaseEnum> = store.appSettings.phase

    /** The relay's status and whether Bluetooth is on, as the settings and the peers tab read them. */
    @JvmField
    val statusFlow: StateFlow<RelayStatus> = store.relay().statusFlow

    @JvmField
    val peerListFlagFlow: StateFlow<Any?> = store.getRegistry().enabledState

    @JvmField
    val enabledFlow: StateFlow<Boolean> = store.appSettings.relayEnabled.state

    @JvmField
    val showAdvancedInfoFlow: StateFlow<Boolean> = store.appSettings.showAdvancedInfo.state

    @JvmField
    val diagnosticsEnabledFlow: StateFlow<Boolean> = store.appSettings.diagnosticsEnabled.state

    init {
        viewModelScope.launch {
            store.meshTransport().pendingState.map { it.isNotEmpty() }.collect(MeshStateCollector(FlagHolder(), this@ChatViewModel, 0))
        }
        viewModelScope.launch { store.meshTransport().pendingState.collect(MeshStateCollector(FlagHolder(), this@ChatViewModel, 2)) }
        viewModelScope.launch { store.getRegistry().enabledState.map { it == true }.collect(MeshStateCollector(this@ChatViewModel, FlagHolder())) }
    }

    /** Sends what waits for [peerHex], as when the peer comes back. */
    fun flushConversation(peerHex: String) {
        viewModelScope.launch { flushOutbox(peerHex) }
    }

    fun setThemeMode(mode: ThemeMode?) = store.appSettings.setThemeMode(mode)

    fun setThemeMode(mode: PhaseEnum) = store.appSettings.setThemeMode(mode.themeMode)

    /**
     * Switches the mesh on (its service started) or off. While Bluetooth is off the mesh stays off
     * and the screens are told to turn Bluetooth on.
     */
    fun setMeshEnabled(enabled: Boolean) {
        if (enabled && store.getRegistry().enabledState.value != true) {
            notifier.post("Enciende el Bluetooth para activar la mesh.")
            return
        }
        store.getAutoSync().enabled.set(enabled)
        val context = store.getSettings().context
        val service = android.content.Intent(context, com.dorlaza.meshchat.platform.MeshForegroundService::class.java)
        if (enabled) context.startForegroundService(service) else context.stopService(service)
    }

    /** The settings' identity lines: the own peer id and the fingerprint ("" while none is loaded). */
    fun primaryText(): String = selfPeerId() ?: ""

    fun secondaryText(): String = fingerprint() ?: ""

    /** Turns the relay on (connecting it) or off (disconnecting it). */
    fun setRelayEnabled(enabled: Boolean) {
        store.appSettings.relayEnabled.set(enabled)
        if (enabled) store.relayLink.start() else store.relay().stop()
    }

    fun setShowAdvancedInfo(show: Boolean) = store.appSettings.showAdvancedInfo.set(show)

    fun setDiagnosticsEnabled(enabled: Boolean) = store.appSettings.setDiagnosticsEnabled(enabled)

    fun setNickname(nickname: String) = store.getService().setNickname(nickname)

    /**
     * Wipes the identity, conversations and contacts and starts over with a new identity; the
     * screens are told whether every part was wiped.
     */
    fun resetIdentity() {
        viewModelScope.launch {
            val outcome = store.refresh()
            notifier.post(
                if (outcome.failed.isEmpty()) {
                    "Identidad reiniciada: se borraron tus claves, conversaciones y contactos."
                } else {
                    "El reinicio no se completó (${outcome.failed.joinToString()}). Vuelve a intentarlo."
                },
            )
        }
    }
}
