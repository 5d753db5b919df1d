package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import java.io.OutputStream
import java.util.concurrent.Executor
import java.util.concurrent.Executors

// Stands in for Google's data transport runtime (transport-runtime), which sends log batches to a
// Google logging server that can't be had: JsonLogWriter's sender hands each event to this
// runtime's scheduler, which only logs it, and only while analytics is on.

/** The transport runtime: its scheduler and clocks, made once per process. */
class SendRuntime private constructor() {
    @JvmField val scheduler = EventScheduler(Executors.newSingleThreadExecutor { Thread(it, "log-transport").apply { isDaemon = true } })
    @JvmField val eventClock = Clock { System.currentTimeMillis() }
    @JvmField val uptimeClock = Clock { SystemClock.elapsedRealtime() }

    /** A factory of senders to a destination. */
    fun newFactory(destination: LogDestination) = SenderFactory(this, destination)

    companion object {
        private var instance: SendRuntime? = null

        @JvmStatic @Synchronized fun initialize(context: Context) {
            if (instance == null) instance = SendRuntime()
        }

        @JvmStatic fun getInstance() = checkNotNull(instance) { "Not initialized!" }
    }
}

fun interface Clock {
    fun getTime(): Long
}

/** Runs the scheduled sends. */
class EventScheduler(@JvmField val executor: Executor)

/** Where logs go, and the encodings it takes. */
object LogDestination {
    @JvmField val ENCODINGS: Set<PayloadEncoding> = setOf(PayloadEncoding("proto"), PayloadEncoding("json"))
}

data class PayloadEncoding(val name: String)

enum class SendPriority { DEFAULT, VERY_LOW, HIGHEST }

/** A sender's destination and priority. */
data class SendContext(val backend: String, val priority: SendPriority) {
    fun withPriority(priority: SendPriority) = copy(priority = priority)
}

/** Makes senders to one destination. */
class SenderFactory(private val runtime: SendRuntime, private val destination: LogDestination) {
    fun newSender(name: String, encoding: PayloadEncoding, transformer: PayloadTransformer) =
        EventSender(SendContext(destination.javaClass.simpleName, SendPriority.DEFAULT), name, encoding, transformer, runtime)
}

/** Turns an event's payload into the bytes sent. */
fun interface PayloadTransformer {
    fun transform(payload: Any?): Any?
}

/** An event to send: its payload and priority. */
class EventData(@JvmField val payload: Any?, @JvmField val priority: SendPriority)

class EncodedPayload(@JvmField val encoding: PayloadEncoding, @JvmField val bytes: ByteArray)

/** An event as sent: its times, transport name and encoded payload. */
class BuiltEvent(
    @JvmField val transportName: String?, @JvmField val payload: EncodedPayload?, @JvmField val eventMillis: Long,
    @JvmField val uptimeMillis: Long, @JvmField val code: Int?, @JvmField val metadata: Map<String, String>,
)

class EventBuilder {
    @JvmField var metadata: HashMap<String, String>? = null
    @JvmField var eventMillis = 0L
    @JvmField var uptimeMillis = 0L
    @JvmField var transportName: String? = null
    @JvmField var payload: EncodedPayload? = null
    @JvmField var code: Int? = null

    fun build() = BuiltEvent(transportName, payload, eventMillis, uptimeMillis, code, metadata.orEmpty())
}

/** Sends one event (kind 3): logged while analytics is on, then the callback is told it went. */
class ScheduleTask(
    private val scheduler: EventScheduler, private val context: SendContext, private val callback: SendCallback,
    private val event: BuiltEvent, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Runnable {
    override fun run() {
        if (Analytics.enabled) Log.i("LogTransport", "${context.backend}/${event.transportName}: ${event.payload?.bytes?.size} bytes")
        callback.onResult(null)
    }
}
