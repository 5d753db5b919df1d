/*
 * Drives the Android BLE central role: scans for advertisers of serviceUuid and opens one GATT
 * link per newly seen address, kept in connections by address. A scan result passes through
 * seenAddresses into connect, which registers a GattConnection, issues connectGatt and starts an 8
 * s timeout and a 30 s watchdog. subscribeTx and writeRx act on that link under its mutex and need
 * its gatt and discovered characteristics, otherwise they log and return. The timeout emits a
 * failure event; it and disconnect both drop the link from connections and the address from
 * connectionState.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.ParcelUuid
import android.util.Log
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Android-specific BLE **Central** driver.
 */
class BleCentralDriver(private val context: Context) {
    /**
     * SupervisorJob keeps one failed child, such as a watchdog, from cancelling the other
     * coroutines in this scope. One at a time, so a link's callbacks are handled in their order.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    /**
     * With no replay, an event emitted while nobody collects is lost; the extra buffer of 256 lets
     * emit return without suspending until 256 events wait on a slow collector.
     */
    val events = MutableSharedFlow<ConnectionEvent>(extraBufferCapacity = 256)
    private val eventQueue = events.asSharedFlow()

    /**
     * Updates must assign a new set, because the flow only publishes a value that is not equal to
     * the current one.
     */
    val connectionState = MutableStateFlow<Set<String>>(n81.a)

    /**
     * as? yields null when the service is missing, so every use here goes through a null-safe
     * call.
     */
    @JvmField val bluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager

    /**
     * An entry is added in connect before connectGatt; connectTimeout compares entries by identity
     * so it never acts on a newer link for the same address.
     */
    val connections = ConcurrentHashMap<String, GattConnection>()

    @JvmField val serviceUuid = UUID.fromString("a7c1e3d4-9b2f-4e5a-8c6b-1d2e3f4a5b6c")
    val txCharUuid = UUID.fromString("a7c1e3d4-9b2f-4e5a-8c6b-1d2e3f4a5b6d")
    val rxCharUuid = UUID.fromString("a7c1e3d4-9b2f-4e5a-8c6b-1d2e3f4a5b6e")

    /**
     * The standard Client Characteristic Configuration Descriptor; subscribeTx writes the
     * enable-notification value into it on the TX characteristic.
     */
    val cccdUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * Set before startScan, reset if startScan throws and cleared by stopScanning, so a second
     * start while scanning does nothing.
     */
    @JvmField var started = false

    /**
     * If registering throws, the failure is only logged and construction still succeeds.
     */
    init {
        runCatching {
            context.registerReceiver(
                AdapterStateReceiver(this),
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
            )
        }.onFailure {
            Log.w("AndroidBleCentral", "registerReceiver failed: ${it.message}")
        }
    }

    // ---- Scanning ----------------------------------------------------------------

    val serviceParcelUuid = ParcelUuid(serviceUuid)
    /**
     * Addresses already passed to connect in this scan session; startScanning clears it, so a
     * device that disconnects is not reconnected by later results of the same session.
     */
    @JvmField val seenAddresses = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    @JvmField val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val address = result.device.address
            // add returns false for a repeat, so a device that keeps advertising triggers one
            // connect per session.
            if (seenAddresses.add(address)) {
                connect(address)
            }
        }
    }

    suspend fun startScanning() {
        withContext(Dispatchers.IO) {
            if (started) return@withContext
            if (!PermissionHelper.hasAllPermissions(context)) {
                Log.w("AndroidBleCentral", "startScanning blocked: missing BLE permissions")
                return@withContext
            }
            val adapter = bluetoothManager?.adapter
            if (adapter == null || !adapter.isEnabled) {
                Log.w("AndroidBleCentral", "startScanning blocked: adapter null or disabled")
                return@withContext
            }
            val scanner = adapter.bluetoothLeScanner ?: return@withContext
            // The clear below lets devices from an earlier session be connected again.
            started = true
            seenAddresses.clear()

            // Report delay 0 delivers each match at once rather than in batches, so connect starts
            // as soon as a device is seen.
            val settings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setReportDelay(0L)
                .build()
            val filter = ScanFilter.Builder().setServiceUuid(serviceParcelUuid).build()

            try {
                @Suppress("MissingPermission")
                scanner.startScan(listOf(filter), settings, scanCallback)
                Log.i("AndroidBleCentral", "scan started (BALANCED, filter=$serviceUuid, reportDelay=0, AGGRESSIVE)")
            } catch (e: SecurityException) {
                started = false
                Log.e("AndroidBleCentral", "startScan missing BT_CONNECT", e)
            }
        }
    }

    suspend fun stopScanning() {
        withContext(Dispatchers.IO) {
            if (!started) return@withContext
            // Cleared before stopScan, so even when it throws SecurityException, which is ignored,
            // the next startScanning can run.
            started = false
            try {
                bluetoothManager?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
            } catch (e: SecurityException) {
            }
        }
    }

    // ---- Connecting (outgoing) ---------------------------------------------------

    fun connect(address: String) {
        // Prevents a second GATT client for an address that already has a link, including one
        // still connecting.
        if (connections.containsKey(address)) {
            Log.i("AndroidBleCentral", "connect: $address already in connections map — skipping")
            return
        }
        val adapter = bluetoothManager?.adapter
        if (adapter == null) {
            Log.w("AndroidBleCentral", "connect: adapter null — skip $address")
            return
        }

        // getRemoteDevice throws on a malformed address; such input is dropped without touching
        // connections.
        val device: BluetoothDevice = try {
            adapter.getRemoteDevice(address)
        } catch (e: Throwable) {
            Log.w("AndroidBleCentral", "connect: invalid BLE address $address — skip")
            return
        }

        val link = GattConnection(this, address)
        // Registered before connectGatt so a repeat connect is skipped and the timer and watchdog
        // can check that this exact link is still current.
        connections[address] = link

        Log.i("AndroidBleCentral", "connect: STARTING outgoing GATT to $address " +
            "(bondState=${device.bondState}, type=${device.type})")

        try {
            link.gatt = device.connectGatt(context, false, link.gattCallback, BluetoothDevice.TRANSPORT_LE)
            Log.i("AndroidBleCentral", "connect: connectGatt issued for $address (transport=LE, autoConnect=false)")
            // After 8 s this abandons the attempt unless the link's started flag is set or the
            // link was replaced or removed.
            scope.launch { connectTimeout(this@BleCentralDriver, address, link) }

            // Hanging-connect watcher: if the link makes no progress within 30s, log it.
            scope.launch {
                delay(30_000)
                if (connections[address] === link && link.txChar == null) {
                    Log.w("AndroidBleCentral", "connect watchdog: $address STILL in Connecting after 30s — possible hang")
                }
            }
        } catch (e: SecurityException) {
            Log.e("AndroidBleCentral", "connect: missing BLUETOOTH_CONNECT", e)
            // Removing the entry lets a later connect call retry this address.
            connections.remove(address)
        } catch (e: Throwable) {
            Log.e("AndroidBleCentral", "connect failed", e)
            connections.remove(address)
        }
    }

    /**
     * The first parameter is the driver whose map and flows are used. Example: connect at t=0
     * launches this; at t=8 s, if connections still holds this same attempt and its started flag
     * is false, the link is closed, removed and reported as failed.
     */
    suspend fun connectTimeout(
        scope: BleCentralDriver,
        address: String,
        attempt: GattConnection,
    ) {
        delay(8_000L)
        // Already replaced/removed?
        if (scope.connections[address] !== attempt) return
        if (attempt.started) return

        Log.w("AndroidBleCentral", "connect timeout for $address after 8000ms — aborting")
        // Each call is wrapped on its own so a throw from disconnect does not skip close.
        runCatching { attempt.gatt?.disconnect() }
        runCatching { attempt.gatt?.close() }
        scope.connections.remove(address)
        scope.channel.emit(ConnectFailedEvent(address, -200))
        // Assigns a new set without the address so the state flow sees a changed value.
        scope.connectionState.value = scope.connectionState.value - address
    }

    // ---- TX subscription ---------------------------------------------------------

    suspend fun subscribeTx(address: String) {
        val link = connections[address] ?: return
        // The link's mutex keeps this descriptor write from overlapping a writeRx on the same
        // link.
        link.mutex.withLock {
            val g: BluetoothGatt = link.gatt ?: return
            val tx: BluetoothGattCharacteristic = link.txChar ?: return
            // Enables local delivery of TX notifications; the CCCD write below asks the peer to
            // send them.
            g.setCharacteristicNotification(tx, true)
            val cccd: BluetoothGattDescriptor = tx.getDescriptor(cccdUuid) ?: run {
                Log.w("AndroidBleCentral", "subscribeTx: CCCD not found on TX char for $address")
                return
            }
            // API 33+ compares writeDescriptor's status code to SUCCESS, older releases set the
            // value and get a Boolean; either result only says the write was queued and is logged,
            // not awaited.
            val status = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                g.writeDescriptor(cccd, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == BluetoothStatusCodes.SUCCESS
            } else {
                @Suppress("DEPRECATION")
                cccd.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                @Suppress("DEPRECATION")
                g.writeDescriptor(cccd)
            }
            Log.i("AndroidBleCentral", "subscribeTx for $address enqueued=$status")
        }
    }

    // ---- RX writes (us→peer over GATT) --------------------------------------------

    suspend fun writeRx(address: String, data: ByteArray) {
        val link = connections[address] ?: run {
            Log.w("AndroidBleCentral", "writeRx: no GATT link for $address (size=${data.size})")
            return
        }
        // The mutex is held through the ack wait, so writes to one link go out one at a time, each
        // waiting up to 3 s before the next starts.
        link.mutex.withLock {
            val g: BluetoothGatt = link.gatt ?: run {
                Log.w("AndroidBleCentral", "writeRx: gatt null for $address")
                return
            }
            val rx: BluetoothGattCharacteristic = link.rxChar ?: run {
                Log.w("AndroidBleCentral", "writeRx: rx char not discovered yet for $address")
                return
            }
            // Drop acknowledgements left over from earlier writes.
            while (link.writeAcks.tryReceive().isSuccess) {
            }
            // Both branches yield an Int: older releases map writeCharacteristic's Boolean to 0 or
            // 1 so that true compares equal to SUCCESS below.
            val status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                g.writeCharacteristic(rx, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
            } else {
                rx.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                @Suppress("DEPRECATION")
                rx.value = data
                @Suppress("DEPRECATION")
                if (g.writeCharacteristic(rx)) 0 else 1
            }
            if (status != BluetoothStatusCodes.SUCCESS) {
                Log.w("AndroidBleCentral", "writeRx enqueue failed for $address size=${data.size} status=$status")
                return
            }
            // A null result means no acknowledgement within 3000 ms and a nonzero one is a remote
            // status; both are only logged and writeRx returns normally.
            val ack = withTimeoutOrNull(3000L) { link.writeAcks.receive() }
            if (ack == null) {
                Log.w("AndroidBleCentral", "writeRx ACK timeout for $address size=${data.size}")
            } else if (ack != 0) {
                Log.w("AndroidBleCentral", "writeRx remote status=$ack for $address size=${data.size}")
            }
        }
    }

    // ---- Names the callbacks and the transport use ----------------------------------

    /** The GATT callbacks' name for [events]. */
    val centralEventFlow: MutableSharedFlow<ConnectionEvent> get() = events

    /** The connect timer's name for [events]. */
    val channel: MutableSharedFlow<ConnectionEvent> get() = events

    /** The transport's name for [connectionState]. */
    val connectedAddresses: MutableStateFlow<Set<String>> get() = connectionState

    /** The GATT callback's form of [subscribeTx]. */
    suspend fun enableNotifications(link: GattConnection) = subscribeTx(link.address)

    /** A scan match of the app-layer scan callback: connects to the advertiser. */
    fun handleScanMatch(address: String, rssi: Int, raw: ByteArray) = connect(address)

    /** Closes the link to [address] and forgets it. */
    fun disconnect(address: String) {
        // Removing the entry first makes a pending connectTimeout for this link return at its
        // identity check and lets connect open a new link; an unknown address does nothing.
        val link = connections.remove(address) ?: return
        runCatching { link.gatt?.disconnect() }
        runCatching { link.gatt?.close() }
        connectionState.value = connectionState.value - address
    }
}
