package unnamed

import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

// Stands in for the crash reporting service (Firebase Crashlytics), which is not in the build:
// the component that ConfigHelper.logError forwards errors to. A recorded error is only logged,
// and only while analytics is on (the diagnostics setting).

/** Whether logged errors go to the crash reporter; its component is registered with the app's context. */
object CrashReporting {
    @JvmField var enabled = true

    init {
        RequestContext.getInstance().components[CrashlyticsComponent::class.java] = CrashlyticsComponent(CrashReporter())
    }
}

/** The crash reporter's component of the app's context. */
class CrashlyticsComponent(@JvmField val core: CrashReporter)

/** The crash reporter: its serial worker. */
class CrashReporter {
    @JvmField val workers = BackgroundWorker(TaskWorker())
}

/** The crash reporter's serial executor. */
class TaskWorker : Executor {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "crash-reporter").apply { isDaemon = true } }

    override fun execute(task: Runnable) = executor.execute(task)

    fun submit(task: Runnable) = executor.submit(task)
}

/** An error logged as a non-fatal report: its log line, and the error it was logged with. */
class LoggedException(message: String, cause: Throwable?) : Exception(message, cause) {
    constructor(message: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : this(message, null)
}

/** Records a logged error with the crash reporter. */
class ExceptionRecordTask(private val reporter: CrashReporter, private val error: LoggedException) : Runnable {
    override fun run() {
        if (Analytics.enabled) Log.i("CrashReporter", "non-fatal: ${error.message}", error.cause)
    }
}
