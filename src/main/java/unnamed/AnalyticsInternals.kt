package unnamed

// Plain stand-ins for the analytics and crash-reporting services' internals that their pieces
// name. No analytics service runs here: what they would report is only logged.

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger


/** The measurement worker's monitor. */
class WorkerMonitor {
    @JvmField val errors = ErrorReporter()
}

/** The measurement worker thread's controller. */
class WorkerController {
    private val monitor = WorkerMonitor()
    fun monitor() = monitor
}

/** An event's parameters by name. */
class KeyedBundle(@JvmField val map: Map<String, Any?>)

/** The shared state of the measurement components: how many wait and how many are ready. */
class InitContext {
    @JvmField var pending = 0
    @JvmField val initializedCount = AtomicInteger()
}

/** A measurement component bound to its shared context. */
abstract class BaseComponent(@JvmField val context: Any?)

/** The outcome a send reports. */
class SendResult

/** Told once a send is done, with its error if it failed. */
fun interface SendCallback {
    fun onResult(error: Exception?)
}

/** The crash reporter's serial worker. */
class BackgroundWorker(@JvmField val executor: Executor)

/** Opens the latch once everything queued on the worker before it has run. */
class LatchTask(
    @JvmField val worker: BackgroundWorker,
    @JvmField val latch: CountDownLatch,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() = worker.executor.execute { latch.countDown() }
}

/** Executors shared by the reporting pieces. */
object SharedExecutors {
    @JvmField val DEFAULT: ExecutorService = Executors.newCachedThreadPool()
}

/** Takes the upload batches the measurement service hands back. */
interface UploadBatchesCallback {
    fun onUploadBatches(uploadBatches: UploadBatchesParcel)
}

/** The measurement service's upload batches, as they come over the binder. */
class UploadBatchesParcel(@JvmField val batches: List<Any?>) : android.os.Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) = parcel.writeList(batches)

    companion object {
        @JvmField val CREATOR = object : android.os.Parcelable.Creator<UploadBatchesParcel> {
            override fun createFromParcel(parcel: android.os.Parcel) =
                UploadBatchesParcel(ArrayList<Any?>().also { parcel.readList(it, UploadBatchesParcel::class.java.classLoader) })
            override fun newArray(size: Int) = arrayOfNulls<UploadBatchesParcel>(size)
        }
    }
}

/** A log line with a count. */
class DetailLog(private val tag: String) {
    fun log(count: Int, message: String) { android.util.Log.v(tag, "$message: $count") }
}

/** The measurement service's logger. */
class MeasurementLogger {
    @JvmField val detailLog = DetailLog("Measurement")
}

/** The measurement service, as far as its callbacks use it: its logger. */
class MeasurementService {
    @JvmField var logger: MeasurementLogger? = MeasurementLogger()

    companion object {
        @JvmStatic fun ensureInitialized(logger: MeasurementLogger?) = checkNotNull(logger) { "Component not created" }
    }
}

/** Holds the measurement service. */
class MeasurementServiceOwner(@JvmField val service: Any?)

/** The measurement SDK's host of client calls: the bound measurement service's client, if any. */
class MeasurementHost(@JvmField var client: MeasurementClient?)

/** The measurement service's client calls that the SDK's tasks make. */
interface MeasurementClient {
    fun clearConditionalUserProperty(name: String?, origin: String?, parameters: android.os.Bundle?)
    fun getConditionalUserProperties(name: String?, origin: String?, callback: ConditionalPropertyCallback)
    fun setCurrentScreenByScionActivityInfo(activity: ScreenActivityInfo, screenName: String?, screenClass: String?, timestamp: Long)
}

/** Takes the conditional user properties that were asked for (null when the call was cancelled). */
fun interface ConditionalPropertyCallback {
    fun deliver(properties: Any?)
}

/** The activity a screen event names. */
class ScreenActivityInfo(@JvmField val activityId: Int, @JvmField val className: String?)
