package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.dorlaza.meshchat.ble.GattLinkCallback
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * One outgoing GATT link of [BleCentralDriver] to the peripheral at [address]: the gatt handle,
 * the discovered characteristics and the signals its callback hands to the waiting writers.
 */
class GattConnection(driver: BleCentralDriver, val address: String) {
    internal val gattCallback = GattLinkCallback(this, driver)

    var gatt: BluetoothGatt? = null
    var txChar: BluetoothGattCharacteristic? = null
    var rxChar: BluetoothGattCharacteristic? = null

    /** One GATT operation at a time on this link. */
    val mutex = Mutex()

    /** Status of each characteristic write, as the callback reports it. */
    val writeAcks = Channel<Int>(Channel.CONFLATED)

    /** The callback's name for [writeAcks]. */
    val writeStatus: Channel<Int> get() = writeAcks

    val descriptorWritten = Channel<kotlin.Unit>(Channel.CONFLATED)

    val negotiatedMtu = MutableStateFlow(23)

    /** Set once Connected has been emitted for this link. */
    @Volatile
    var emittedConnected = false

    /** The connect timer's name for [emittedConnected]. */
    val started: Boolean get() = emittedConnected
}
