package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Resets the central driver when the Bluetooth adapter turns off: no scan runs, no link stays. */
class AdapterStateReceiver(private val driver: BleCentralDriver) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) != BluetoothAdapter.STATE_OFF) return
        driver.started = false
        driver.connections.keys.toList().forEach { driver.disconnect(it) }
    }
}
