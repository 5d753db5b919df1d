package unnamed

// Plain stand-ins for Google's datatransport runtime as EventSender names it: the transport
// context, the event and its builder, the clocks and the scheduler. No upload service runs here:
// a scheduled event is only logged, and the send reports success.

import android.util.Log
import java.util.concurrent.Executor

/** An event's priority (datatransport's Priority). */
enum class SendPriority { DEFAULT, VERY_LOW, HIGHEST }

/** How a payload is encoded, by name. */
class PayloadEncoding(@JvmField val name: String) {
    override fun equals(other: Any?) = other is PayloadEncoding && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = "Encoding{name=\"$name\"}"
}

/** An event to send: its payload and priority. */
class EventData(@JvmField val payload: Any?, @JvmField val priority: SendPriority)

/** Turns an event's payload into its bytes. */
fun interface PayloadTransformer {
    fun transform(payload: Any?): Any?
}

/** Where events go: a backend and a priority. */
class SendContext(@JvmField val backendName: String, @JvmField val priority: SendPriority = SendPriority.DEFAULT) {
    fun withPriority(priority: SendPriority) = SendContext(backendName, priority)
    override fun toString() = "TransportContext($backendName, $priority)"
}

fun interface EventClock {
    fun getTime(): Long
}

class EncodedPayload(@JvmField val encoding: PayloadEncoding, @JvmField val bytes: ByteArray)

/** A built event with its times, transport name and payload. */
class BuiltEvent(
    @JvmField val transportName: String?,
    @JvmField val payload: EncodedPayload?,
    @JvmField val code: Int?,
    @JvmField val eventMillis: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val metadata: Map<*, *>?,
)

class EventBuilder {
    @JvmField var metadata: java.util.HashMap<*, *>? = null
    @JvmField var eventMillis = 0L
    @JvmField var uptimeMillis = 0L
    @JvmField var transportName: String? = null
    @JvmField var payload: EncodedPayload? = null
    @JvmField var code: Int? = null

    fun build(): BuiltEvent {
        checkNotNull(transportName) { "Missing required properties: transportName" }
        checkNotNull(payload) { "Missing required properties: encodedPayload" }
        return BuiltEvent(transportName, payload, code, eventMillis, uptimeMillis, metadata)
    }
}

/** Schedules events on its executor. */
class EventScheduler(@JvmField val executor: Executor)

/** The transport runtime: its scheduler and clocks. */
class SendRuntime(
    @JvmField val scheduler: EventScheduler,
    @JvmField val eventClock: EventClock = EventClock { System.currentTimeMillis() },
    @JvmField val uptimeClock: EventClock = EventClock { android.os.SystemClock.elapsedRealtime() },
)

/** A scheduled send: the event is logged, then the callback is told it went. */
class ScheduleTask(
    @JvmField val scheduler: EventScheduler,
    @JvmField val context: SendContext,
    @JvmField val callback: SendCallback,
    @JvmField val event: BuiltEvent,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        Log.d("TRuntime", "Event ${event.transportName} for $context: ${event.payload?.bytes?.size} bytes")
        callback.onResult(null)
    }
}
