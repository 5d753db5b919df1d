/*
 * Every WATCHDOG_TICK_MS this loop scans lastSeen timestamps and closes any link idle for longer
 * than WATCHDOG_IDLE_MS. Keys with the "c:" prefix also have their entry removed from
 * transport.connections and their GATT disconnected and closed. Keys with the "p:" prefix only
 * leave connectedPeripherals. Both paths clear the key from pendingState and lastSeen, then launch
 * a ConnectionCoroutine on the given scope.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/** If a link has seen no activity for this long, kill it. */
private const val WATCHDOG_IDLE_MS = 20_000L
/** How often to scan. */
private const val WATCHDOG_TICK_MS = 5_000L

internal suspend fun CompositeBleTransport.watchIdleLinks(scope: CoroutineScope) {
    while (scope.isActive && running) {
        delay(WATCHDOG_TICK_MS)
        val now = System.currentTimeMillis()
        // The iterator walks the map read here, so the lastSeen.update calls below publish new
        // maps without disturbing this scan.
        val iter = (lastSeen.value as Map<String, Long>).entries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            val (key, ts) = entry.key to entry.value
            val idle = now - ts
            // For example, a timestamp 25000 ms old gives idle 25000 > 20000 and is closed, while
            // exactly 20000 ms is kept.
            if (idle <= WATCHDOG_IDLE_MS) continue

            Log.w("CompositeBleTransport", "watchdog: link $key idle ${idle}ms \u2014 closing")
            Analytics.track(AnalyticsEvent.BLE_LINK_WATCHDOG_KILLED, EmptyProperties.instance)
            when {
                StringUtilsKt.startsWith(key, "c:", false) -> {
                    val addr = TextUtils2.removePrefix(key, "c:")
                    try {
                        val conn = transport.connections.remove(addr)
                        if (conn != null) {
                            // Each step has its own catch, so a failing disconnect still lets
                            // close run.
                            try { conn.gatt?.disconnect() } catch (t: Throwable) {}
                            try { conn.gatt?.close() } catch (t: Throwable) {}
                            transport.connectedAddresses.value = transport.connectedAddresses.value - addr
                        }
                    } catch (t: Throwable) {}
                    // Clean up the link's bookkeeping even if closing the GATT connection failed.
                    connectedClients.update { s -> s - addr }
                    pendingState.update { s -> s - key }
                    lastSeen.update { m -> m - key }
                    setLinkState(-1, addr)
                    Launcher.launch(scope, null, null, ConnectionCoroutine(this, null, 4), 3)
                }
                StringUtilsKt.startsWith(key, "p:", false) -> {
                    val addr = TextUtils2.removePrefix(key, "p:")
                    connectedPeripherals.update { s -> s - addr }
                    pendingState.update { s -> s - key }
                    lastSeen.update { m -> m - key }
                    Launcher.launch(scope, null, null, ConnectionCoroutine(this, null, 5), 3)
                }
            }
        }
    }
}
