package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBluetoothGattServer

/**
 * Stand-in for the radio between the peers of a test, which Robolectric's Bluetooth shadows do not
 * carry from one app to another: it hands a peripheral's advertisement to a scanning central's
 * scan callback, offers the peripheral's GATT service to each GATT link the central opens, and
 * passes the link's descriptor and characteristic writes to the peripheral's GATT server callback
 * and the server's notifications back to the link's callback. It only calls the drivers' own
 * callbacks; range is whatever pairs [inRange] names.
 */
object GattRadio {
    private val peers = ConcurrentHashMap<String, RadioPeer>()
    private val inRange = ConcurrentHashMap.newKeySet<Pair<String, String>>()
    private val linked = ConcurrentHashMap<BluetoothGatt, String>()
    private val routes = ConcurrentHashMap<Pair<BluetoothGattServer, String>, Pair<BluetoothGatt, BluetoothGattCallback>>()
    private val silent = ConcurrentHashMap.newKeySet<String>()
    private val lost = ConcurrentHashMap<String, (ByteArray) -> Boolean>()
    @Volatile
    private var pump: Thread? = null

    /** What the radio needs of a peer: its address and its two drivers. */
    class RadioPeer(val address: String, val central: BleCentralDriver, val peripheral: BlePeripheralDriver)

    fun register(peer: RadioPeer) {
        peers[peer.address] = peer
        if (pump == null) {
            pump = Thread { while (true) { advertise(); linkNewGatts(); Thread.sleep(10) } }.apply { isDaemon = true; start() }
        }
    }

    fun reset() {
        peers.clear(); inRange.clear(); linked.clear(); routes.clear(); silent.clear(); lost.clear()
    }

    /** The next notification to the central at [address] that [picks] chooses is lost on the air. */
    fun loseNextNotification(address: String, picks: (ByteArray) -> Boolean) {
        lost[address] = picks
    }

    /** The next GATT link opened to the peripheral at [address] is never answered, as when it went out of reach meanwhile. */
    fun leaveNextLinkUnanswered(address: String) {
        silent += address
    }

    /**
     * Brings [central] in range of [peripheral]: the central hears the advertisement once it scans
     * while the peripheral advertises.
     */
    fun bringInRange(central: String, peripheral: String) {
        inRange += central to peripheral
        advertise()
    }

    /** Takes [central] out of range of [peripheral]: the link between them goes down on both sides. */
    fun outOfRange(central: String, peripheral: String) {
        inRange -= central to peripheral
        val server = peers[peripheral]?.peripheral?.gattServer ?: return
        val (gatt, callback) = routes[server to central] ?: return
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
    }

    @Synchronized
    private fun advertise() {
        for (pair in inRange) {
            val scanner = peers[pair.first]?.central ?: continue
            val advertiser = peers[pair.second] ?: continue
            // As on the air, the advertisement is heard on every pass while the central scans; the
            // driver's scan session ignores repeats, so a scan started again hears it again.
            if (!scanner.started || !advertiser.peripheral.advertising) continue
            val callback: ScanCallback = scanner.scanCallback
            callback.onScanResult(ScanSettingsCallbackType, ScanResult(device(pair.second), null, -50, 0L))
        }
    }

    /** Called for every notification of a peripheral's GATT server. */
    fun deliver(server: BluetoothGattServer, device: BluetoothDevice, characteristic: BluetoothGattCharacteristic, value: ByteArray): Int {
        val (gatt, callback) = routes[server to device.address] ?: return BluetoothStatusCodes.ERROR_DEVICE_NOT_CONNECTED
        if (lost[device.address]?.invoke(value) == true && lost.remove(device.address) != null) return BluetoothStatusCodes.SUCCESS
        val copy = BluetoothGattCharacteristic(characteristic.uuid, characteristic.properties, characteristic.permissions)
        @Suppress("DEPRECATION")
        copy.value = value
        @Suppress("DEPRECATION")
        callback.onCharacteristicChanged(gatt, copy)
        return BluetoothStatusCodes.SUCCESS
    }

    private fun device(address: String): BluetoothDevice {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return manager.adapter.getRemoteDevice(address)
    }

    private fun linkNewGatts() {
        for (central in peers.values) {
            for ((address, link) in central.central.connections) {
                val gatt = link.gatt ?: continue
                if (linked.containsKey(gatt)) continue
                val remote = peers[address] ?: continue
                val server = remote.peripheral.gattServer ?: continue
                if ((central.address to address) !in inRange) continue
                linked[gatt] = address
                if (silent.remove(address)) continue
                link(gatt, central, remote, server)
            }
        }
    }

    private fun link(gatt: BluetoothGatt, central: RadioPeer, remote: RadioPeer, server: BluetoothGattServer) {
        val shadow = shadowOf(gatt)
        shadow.addDiscoverableService(server.getService(remote.peripheral.serviceUuid))
        val own = shadow.gattCallback
        val serverCallback: BluetoothGattServerCallback = remote.peripheral.serverCallback
        val self = device(central.address)
        val relay = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    routes.remove(server to central.address)
                    serverCallback.onConnectionStateChange(self, status, newState)
                }
                own.onConnectionStateChange(g, status, newState)
            }

            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = own.onServicesDiscovered(g, status)

            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) {
                serverCallback.onMtuChanged(self, mtu)
                own.onMtuChanged(g, mtu, status)
            }

            @Suppress("DEPRECATION")
            override fun onDescriptorWrite(g: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
                serverCallback.onDescriptorWriteRequest(self, 0, descriptor, false, true, 0, descriptor.value)
                own.onDescriptorWrite(g, descriptor, status)
            }

            override fun onCharacteristicWrite(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                serverCallback.onCharacteristicWriteRequest(self, 0, characteristic, false, true, 0, shadow.latestWrittenBytes)
                own.onCharacteristicWrite(g, characteristic, status)
            }

            @Deprecated("Deprecated in Java")
            @Suppress("DEPRECATION")
            override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic) =
                own.onCharacteristicChanged(g, characteristic)
        }
        shadow.setGattCallback(relay)
        routes[server to central.address] = gatt to relay
        shadow.notifyConnection(remote.address)
    }

    private const val ScanSettingsCallbackType = 1
}

/** Routes the peripheral's notifications through [GattRadio] instead of a radio. */
@Implements(BluetoothGattServer::class)
class LinkedGattServerShadow : ShadowBluetoothGattServer() {
    @RealObject
    private lateinit var server: BluetoothGattServer

    @Implementation
    protected fun notifyCharacteristicChanged(
        device: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic,
        confirm: Boolean,
        value: ByteArray,
    ): Int = GattRadio.deliver(server, device, characteristic, value)
}
