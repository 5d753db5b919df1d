package unnamed

import android.content.Context
import com.dorlaza.meshchat.ui.appSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets

/**
 * Builds the container's stores by kind; where the object is one [ProviderFactory] builds, it
 * hands on to that kind. A kind that nothing in the build reads (18) has no value yet and throws.
 */
class StoreFactory(private val kind: Int) : Provider2 {
    override fun invoke(): Any? = when (kind) {
        0 -> ProviderFactory(5).invoke()
        1 -> PrefsStore.editor
        2 -> ProviderFactory(18).invoke()
        3 -> NotificationRepository(AppVisibilityProvider())
        4 -> ProviderFactory(9).invoke()
        5 -> ContactIdentity(context())
        6 -> SyncLock()
        7 -> HttpClient(CIO) { install(WebSockets) }
        8 -> ProviderFactory(2).invoke()
        9 -> relayConfig(PrefsStore.editor)
        10 -> ServiceHolder()
        13 -> ProviderFactory(7).invoke()
        14 -> ProviderFactory(10).invoke()
        15 -> ProviderFactory(0).invoke()
        16 -> ProviderFactory(15).invoke()
        17 -> ProviderFactory(1).invoke()
        19 -> AutoSyncSettings(PrefsStore.editor)
        20 -> ProviderFactory(8).invoke()
        else -> error("no store of kind $kind")
    }

    companion object {
        /**
         * Where the relay listens, from the settings relay_host, relay_port and relay_path; the
         * code names no address of its own.
         */
        @JvmStatic
        fun relayConfig(prefs: PrefsEditor): RelayConfig = RelayConfig(
            prefs.preferences.getString("relay_host", "localhost")!!,
            prefs.preferences.getInt("relay_port", 443),
            prefs.preferences.getString("relay_path", "/relay")!!,
        )
    }
}

/**
 * Builds the container's other values by kind, in a numbering of their own. Kinds 22, 24 and 28,
 * which nothing in the build reads, have no value yet and throw.
 */
class DefaultFactory(private val kind: Int) : Provider2 {
    override fun invoke(): Any? = when (kind) {
        23 -> ProviderFactory(3).invoke()
        25 -> ProviderFactory(4).invoke()
        // The theme mode the root screen follows.
        26 -> ProfileState((ChatStore.instance ?: error("AppContainer not initialized")).appSettings.phase)
        27 -> PrefsKeyStorage(context().getSharedPreferences("identity_keys", Context.MODE_PRIVATE))
        // The notifier is the container's own (kind 0 of its service factory), so there is one.
        29 -> (ChatStore.instance ?: error("AppContainer not initialized")).notifier.value
        else -> error("no value of kind $kind")
    }
}

private fun context(): Context = AppHolder.context ?: error("AndroidContextHolder not installed")
