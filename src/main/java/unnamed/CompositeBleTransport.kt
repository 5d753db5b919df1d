/*
 * Joins a BLE central driver and a peripheral driver into one peer transport. Peers are keyed "c:"
 * for links this device opened and "p:" for centrals subscribed to it. Both drivers' events feed
 * one shared event flow, and their address sets are mirrored into state flows that replay and
 * dispatchWrite read to pick targets. start must run before the watchdog, scan restarts and
 * reconnects act, since each checks the running flag. stop clears that flag first, then tears down
 * jobs, links and all mirrored state.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.Collections

class CompositeBleTransport(
    @JvmField val transport: BleCentralDriver,
    val store: BlePeripheralDriver,
    @JvmField val scope: AppScope
) : PeerCacheApi {
    /**
     * The extra buffer lets up to 512 events queue for slow collectors before an emitter suspends.
     */
    @JvmField val events = MutableSharedFlow<BleEvent>(extraBufferCapacity = 512)
    override val eventStream: SharedFlow<BleEvent> = events.asSharedFlow()
    @JvmField val connectedCharacteristics = MutableStateFlow<Set<String>>(emptySet())
    val connectedPeripherals = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Plain flag read by the watchdog loop, monitor and reconnect jobs; once false, each of them
     * stops at its next check.
     */
    var running = false
    var watchdogJob: Job? = null
    var pollJob: Job? = null

    val _pendingState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val pendingState: MutableStateFlow<Set<String>> =
        _pendingState

    /** The links that are up, as the conversation screen's send reads them. */
    @JvmField val connectivity = ReadOnlyStateFlow(pendingState)

    // Reconnection: pending reconnect jobs and attempt counts per address
    @JvmField val reconnectJobs = mutableMapOf<String, Job>()
    /**
     * Counts attempts per address since the last success; it sets the backoff in scheduleReconnect
     * and is cleared only on success or stop.
     */
    @JvmField val reconnectAttempts = mutableMapOf<String, Int>()

    // Time of the last write per peer key
    val _lastSeen = MutableStateFlow<Map<String, Long>>(emptyMap())

    init {
        // The collectors are tagged 0 and 1 so central-side events can be told apart from
        // peripheral-side ones.
        scope.launch { transport.events.collect(ConnectionEventCollector(this@CompositeBleTransport, 0)) }
        scope.launch { store.events.collect(ConnectionEventCollector(this@CompositeBleTransport, 1)) }
        scope.launch { store.subscribedAddresses.collect { connectedPeripherals.value = it } }
    }

    fun markSeen(peer: String) {
        // update retries the lambda under contention, and a new map is built each time so
        // collectors see a changed value; the first entry uses an immutable singleton, which the
        // next call copies before adding to it.
        _lastSeen.update {
            if (it.isEmpty()) {
                Collections.singletonMap(peer, System.currentTimeMillis())
            } else {
                it.toMutableMap().also { map -> map[peer] = System.currentTimeMillis() }
            }
        }
    }

    /**
     * Restarts scanning with a 500 ms gap between stop and start; the second running check skips
     * the restart if stop ran during the delay, and any driver error is dropped.
     */
    suspend fun monitor() {
        if (!running) return
        runCatching {
            transport.stopScanning()
            delay(500)
            if (!running) return
            transport.startScanning()
        }
    }

    override suspend fun replay(payload: ByteArray, exclude: String?) {
        // Writes go out one peer at a time; with exclude "p:AA", peripheral-side AA is skipped but
        // a central link to AA still receives the payload.
        connectedCharacteristics.value.forEach { key ->
            val fullKey = "c:$key"
            if (fullKey == exclude) return@forEach
            transport.writeRx(key, payload)
            markSeen(fullKey)
        }
        connectedPeripherals.value.forEach { key ->
            val fullKey = "p:$key"
            if (fullKey == exclude) return@forEach
            withContext(Dispatchers.IO) {
                store.notifyTx(key, payload)
            }
            markSeen(fullKey)
        }
    }

    override suspend fun dispatchWrite(peer: String, payload: ByteArray): Boolean {
        // Routes by prefix: "c:AA" writes to connected peripheral AA and "p:AA" notifies
        // subscribed central AA; an unknown prefix, or an address absent from the current set,
        // returns false without writing.
        return if (peer.startsWith("c:")) {
            val address = peer.removePrefix("c:")
            if (address !in connectedCharacteristics.value) return false
            transport.writeRx(address, payload).also { markSeen(peer) }
            true
        } else if (peer.startsWith("p:")) {
            val address = peer.removePrefix("p:")
            if (address !in connectedPeripherals.value) return false
            withContext(Dispatchers.IO) {
                store.notifyTx(address, payload)
            }.also { markSeen(peer) }
            true
        } else false
    }

    override fun pendingState(): StateFlow<Set<String>> = pendingState

    suspend fun start() {
        // Set before anything launches so the watchdog and reconnect checks see the transport as
        // running.
        running = true
        withContext(Dispatchers.IO) {
            // The GATT server and advertising start here (BleCoroutine's kind 1), where the
            // transport waits for them; the driver is ready once it advertises.
            runCatching {
                @Suppress("UNCHECKED_CAST")
                (BleCoroutine(store, null, 1) as suspend CoroutineScope.() -> kotlin.Unit).invoke(this)
                if (store.advertising) store.status.value = PeripheralStatus.Ready
            }
            // A failed wait for Ready (none within 5 s) is swallowed and scanning starts anyway.
            runCatching { withTimeout(5_000) { store.status.first { it is PeripheralStatus.Ready } } }
        }
        transport.startScanning()
        watchdogJob?.cancel()
        // Every 15 s the watchdog restarts the scan through monitor; any earlier watchdog is
        // cancelled so repeated start calls leave only one.
        watchdogJob = scope.launch {
            while (isActive && running) {
                delay(15_000)
                if (!running) break
                monitor()
            }
        }
        scope.launch { watchIdleLinks(this) }
        pollJob?.cancel()
        // Mirrors the central driver's connected addresses into connectedCharacteristics, which
        // replay and dispatchWrite read; the previous mirror is cancelled first so it never runs
        // twice.
        pollJob = scope.launch {
            transport.connectedAddresses.collect { connectedCharacteristics.value = it }
        }
    }

    suspend fun stop() {
        // Cleared first so reconnect jobs, the watchdog and monitor calls that are mid-delay exit
        // instead of reconnecting or rescanning.
        running = false
        // Cancel all reconnect jobs
        reconnectJobs.values.forEach { it.cancel() }
        reconnectJobs.clear()
        reconnectAttempts.clear()
        watchdogJob?.cancel()
        watchdogJob = null
        pollJob?.cancel()
        pollJob = null
        transport.stopScanning()
        withContext(Dispatchers.IO) { runCatching { store.stopAdvertising() } }
        // Switching the mesh off ends its links: the central links close and no link is counted.
        transport.connections.keys.toList().forEach { transport.disconnect(it) }
        transport.connectedAddresses.value = emptySet()
        connectedCharacteristics.value = emptySet()
        connectedPeripherals.value = emptySet()
        _pendingState.value = emptySet()
        _lastSeen.value = emptyMap()
    }

    fun scheduleReconnect(reason: Int, address: String) {
        if (!running) return
        // At most one pending job per address; repeated calls while one waits do nothing and do
        // not raise the attempt count.
        if (reconnectJobs[address] != null) return // already scheduled
        val attempt = reconnectAttempts[address] ?: 0
        reconnectAttempts[address] = attempt + 1
        // With attempt 2 this is 1000 shl 2 = 4000 ms; from attempt 3 on, 8000 is capped to 5000.
        val delayMs = (1000L shl attempt.coerceIn(0, 3)).coerceAtMost(5000L) // 1s, 2s, 4s, 5s, 5s, ...
        Log.i(
            "CompositeBleTransport",
            "reconnect: scheduling $address attempt ${attempt + 1} reason=$reason in ${delayMs}ms"
        )
        reconnectJobs[address] =
            scope.launch {
                delay(delayMs)
                if (!running) return@launch
                // The entry is removed before connecting, so a later scheduleReconnect for this
                // address is accepted even while connect runs; attempts stay counted after a
                // failure, so the backoff keeps growing to its cap.
                reconnectJobs.remove(address)
                runCatching {
                    transport.connect(address)
                    markSeen("c:$address")
                }.onSuccess {
                    reconnectAttempts.remove(address)
                    Log.i("CompositeBleTransport", "reconnect: $address succeeded")
                }.onFailure { e ->
                    Log.w(
                        "CompositeBleTransport",
                        "reconnect: $address failed: ${e.message}"
                    )
                }
            }
    }

    /** The link-event collector's name for [_lastSeen]. */
    @JvmField val lastSeen = _lastSeen

    /** The link-event collector's name for [connectedPeripherals]: centrals subscribed to us. */
    @JvmField val subscribedCentrals = connectedPeripherals

    /** The watchdog's name for [connectedCharacteristics]: peripherals we are connected to. */
    val connectedClients: MutableStateFlow<Set<String>> get() = connectedCharacteristics

    /** The scan refresh's name for [transport]. */
    val driver: BleCentralDriver get() = transport

    /** The watchdog's name for [scheduleReconnect]. */
    fun setLinkState(reason: Int, address: String) = scheduleReconnect(reason, address)
}
