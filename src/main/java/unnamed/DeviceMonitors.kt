package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.util.Collections

/**
 * Follows whether Bluetooth is on: [enabledState] holds it, [receiver] takes the adapter's state
 * changes once registered.
 */
class BluetoothStateMonitor(context: Context) {
    @JvmField
    val adapter: Lazy<BluetoothAdapter?> = lazy { context.getSystemService(BluetoothManager::class.java)?.adapter }

    @JvmField
    val enabledState: MutableStateFlow = StateFlows.create(false)

    @JvmField
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            enabledState.value = state == BluetoothAdapter.STATE_ON
        }
    }
}

/**
 * Follows whether the device has a validated internet connection: [validatedNetworks] holds the
 * networks that have one, [networkCallback] keeps it up to date and [online] tells the result.
 */
class NetworkMonitor(context: Context) {
    @JvmField
    val connectivityManager: Lazy<ConnectivityManager> = lazy { context.getSystemService(ConnectivityManager::class.java)!! }

    @JvmField
    val validatedNetworks: MutableSet<Network> = Collections.synchronizedSet(LinkedHashSet())

    @JvmField
    val online: MutableStateFlow = StateFlows.create(false)

    @JvmField
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) validatedNetworks.add(network) else validatedNetworks.remove(network)
            updateState()
        }

        override fun onLost(network: Network) {
            validatedNetworks.remove(network)
            updateState()
        }
    }

    /** Sets [online] from the networks known to be validated. */
    fun updateState() {
        online.value = validatedNetworks.isNotEmpty()
    }
}
