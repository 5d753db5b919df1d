package unnamed

import androidx.lifecycle.viewModelScope
import com.dorlaza.meshchat.ui.appSettings
import com.dorlaza.meshchat.ui.relayLink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.resetIdentity as resetIdentityAndTell

/**
 * The app's view model under the name the screens and the state watchers use: the one
 * [com.dorlaza.meshchat.ui.ChatViewModel] (a [ChatScope] over [store]), with the settings the
 * settings screen changes, the identity reset and the outbox flush. While it lives it requeues the
 * messages left SENT when every transport (the BLE links and the connected relay) is lost
 * ([MeshStateCollector] mode 0), stops the mesh while Bluetooth is off and restarts it when it comes
 * back while the mesh is switched on (mode 1), and sends what is queued when a link or the relay
 * comes up again (mode 2).
 */
class ChatViewModel(store: ChatStore) : com.dorlaza.meshchat.ui.ChatViewModel(store) {
    /** Confirmations for the screens. */
    @JvmField
    val notifier = NoticePoster(com.dorlaza.meshchat.ui.ContainerNotices.of(store))

    /** The state the first commit's watchers write ([WatchedState]). */
    internal val _state = MutableStateFlow(WatchedState())

    /** The theme mode as the settings offer it (the system's, light or dark). */
    @JvmField
    val themeModeFlow: StateFlow<PhaseEnum> = store.appSettings.phase

    /** The relay's status and whether Bluetooth is on, as the settings and the peers tab read them. */
    @JvmField
    val statusFlow: StateFlow<RelayStatus> = store.relay().statusFlow

    /** Whether the device is online (the connectivity the relay client waits for), as the relay row reads it. */
    @JvmField
    val onlineFlow: StateFlow<Boolean> = (store.retryPolicy.value as ContactIdentity).online

    @JvmField
    val peerListFlagFlow: StateFlow<Any?> = store.getRegistry().enabledState

    @JvmField
    val enabledFlow: StateFlow<Boolean> = store.appSettings.relayEnabled.state

    @JvmField
    val showAdvancedInfoFlow: StateFlow<Boolean> = store.appSettings.showAdvancedInfo.state

    @JvmField
    val diagnosticsEnabledFlow: StateFlow<Boolean> = store.appSettings.diagnosticsEnabled.state

    init {
        // The transports up: the BLE links, and the relay while it is connected.
        val transports = combine(store.meshTransport().pendingState, statusFlow) { links, relay -> if (relay is RelayStatus.Connected) links + "relay" else links }
        viewModelScope.launch { transports.map { it.isNotEmpty() }.collect(MeshStateCollector(FlagHolder(), this@ChatViewModel, 0)) }
        viewModelScope.launch { transports.collect(MeshStateCollector(FlagHolder(), this@ChatViewModel, 2)) }
        viewModelScope.launch { store.getRegistry().enabledState.map { it == true }.collect(MeshStateCollector(this@ChatViewModel, FlagHolder())) }
    }

    /** Sends what waits for [peerHex], as when the peer comes back. */
    fun flushConversation(peerHex: String) {
        viewModelScope.launch { flushOutbox(peerHex) }
    }

    fun setThemeMode(mode: ThemeMode?) = store.appSettings.setThemeMode(mode)

    fun setThemeMode(mode: PhaseEnum) = store.appSettings.setThemeMode(mode.themeMode)

    /**
     * Switches the mesh on ([requestBluetooth]: Bluetooth on and its permission granted, its service
     * started) or off.
     */
    fun setMeshEnabled(enabled: Boolean) {
        if (enabled) {
            viewModelScope.launch { requestBluetooth() }
            return
        }
        store.getAutoSync().enabled.set(enabled)
        val context = store.getSettings().context
        context.stopService(android.content.Intent(context, com.dorlaza.meshchat.platform.MeshForegroundService::class.java))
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
        viewModelScope.launch { resetIdentityAndTell() }
    }
}
