package unnamed

// Plain stand-ins for the analytics measurement SDK's runtime as AnalyticsHelper names it (its
// logger, preferences, flags, deep-link utilities and service client), for firebase-common's
// background detector and for Guava's splitter pieces. No analytics service runs here: events are
// only logged, and the service is never bound.

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher
import java.util.regex.Pattern

/** One level of the measurement logger. */
class RuntimeLogChannel(private val priority: Int) {
    fun log(message: String) = write(message)
    fun logPair(message: String, first: Any?, second: Any?) = write("$message: $first, $second")
    fun logTriple(message: String, first: Any?, second: Any?, third: Any?) = write("$message: $first, $second, $third")
    fun logWith(error: Throwable?, message: String) = write("$message: $error")
    private fun write(text: String) = Log.println(priority, "Measurement", text)
}

class RuntimeLogger {
    @JvmField val verbose = RuntimeLogChannel(Log.VERBOSE)
    @JvmField val warn = RuntimeLogChannel(Log.WARN)
    @JvmField val error = RuntimeLogChannel(Log.ERROR)
}

/** The measurement preferences: whether the deferred deep link was answered. */
class RuntimePreferences {
    @JvmField val responseReceived = AtomicBoolean(false)
}

/** The measurement flags that are turned on. */
class RuntimeConfig(@JvmField val enabled: Set<Any?> = emptySet()) {
    fun isEnabled(appId: String?, flag: Any?) = flag in enabled
}

object RuntimeFlags {
    @JvmStatic fun load() {}
}

/** The deep-link checks and the stored deferred link. */
class RuntimeUtils {
    @JvmField var deepLink: String? = null
    @JvmField var deepLinkTimestamp = 0.0

    fun isValidDeepLink(link: String) = Uri.parse(link).scheme != null

    fun addCampaignParams(bundle: Bundle, uri: Uri, withClickIds: Boolean) {
        for (name in uri.queryParameterNames) {
            if (withClickIds || name != "gclid") bundle.putString(name, uri.getQueryParameter(name))
        }
    }

    fun storeDeepLink(link: String, timestamp: Double) {
        deepLink = link
        deepLinkTimestamp = timestamp
    }

    companion object {
        @JvmStatic fun isPresent(value: String?) = !value.isNullOrEmpty()
    }
}

/** Logs the events the measurement code would send. */
class EventLogger {
    fun logEvent(origin: String, name: String, parameters: Bundle) = Log.i("Measurement", "$origin $name $parameters")
}

class MeasurementAppInfo(private val id: String?) {
    fun appId() = id
}

/** The measurement runtime: its components, each created before use. */
class MeasurementRuntime(private val appId: String?) {
    @JvmField val logger = RuntimeLogger()
    @JvmField val preferences = RuntimePreferences()
    @JvmField val config = RuntimeConfig()
    @JvmField val utils = RuntimeUtils()
    @JvmField val eventLogger = EventLogger()

    fun appInfo() = MeasurementAppInfo(appId)

    companion object {
        @JvmStatic fun ensureLogger(logger: RuntimeLogger?) = checkNotNull(logger) { "Component not created" }
        @JvmStatic fun ensureInitialized(component: Any?) = checkNotNull(component) { "Component not created" }
        @JvmStatic fun ensureActive(logger: EventLogger?) = checkNotNull(logger) { "Component not created" }
    }
}

/** A measurement component bound to the runtime. */
open class RuntimeComponent(@JvmField val runtime: Any?)

class DeepLinkComponent(runtime: MeasurementRuntime) : RuntimeComponent(runtime)

/** The components of a request context. */
class ComponentHolder(@JvmField val context: RequestContext)

/** firebase-common's BackgroundDetector: tells its listeners when the app goes to the background or comes back. */
class LifecycleWatcher private constructor() : Application.ActivityLifecycleCallbacks {
    private val listeners = CopyOnWriteArrayList<BackgroundStateListener>()
    private var started = 0

    fun addListener(listener: BackgroundStateListener) {
        listeners.add(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) listeners.forEach { it.onBackgroundStateChanged(false) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) listeners.forEach { it.onBackgroundStateChanged(true) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField val INSTANCE = LifecycleWatcher()
        private val registered = AtomicBoolean(false)

        @JvmStatic
        fun register(application: Application) {
            if (registered.compareAndSet(false, true)) application.registerActivityLifecycleCallbacks(INSTANCE)
        }
    }
}

/** A background-state listener of a helper: it keeps the last state it was told. */
class BackgroundStateListener(@JvmField val owner: Any?, @JvmField val kind: Byte) {
    @JvmField var background = false

    fun onBackgroundStateChanged(background: Boolean) {
        this.background = background
    }
}

/** A call made on a bound service client, completing its task. */
interface BinderCall {
    fun accept(client: Any?, completion: Any?)
}

/** The binder of a bound service: a parcel is filled and sent under a call code. */
interface BinderProxy {
    fun obtainData(): Parcel
    fun transact(data: Parcel, code: Int)
}

class ServiceProxy(private val remote: android.os.IBinder, private val descriptor: String) : BinderProxy {
    override fun obtainData(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    override fun transact(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, android.os.IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

interface ServiceClient {
    fun getService(): Any?
}

class ServiceClientImpl(private val service: ServiceProxy) : ServiceClient {
    override fun getService(): Any? = service
}

object ServiceVersions {
    @JvmField val CURRENT = 1
}

/** The binder the service answers a call through; it completes the call's task. */
class TaskCallback(@JvmField val source: TaskCompletionSource<Any?>) : BinderStub("com.google.android.gms.common.api.internal.IStatusCallback")

object Parcels {
    @JvmStatic fun writeBinder(parcel: Parcel, binder: android.os.IBinder?) = parcel.writeStrongBinder(binder)
}

/** A request message sent as bytes. */
interface RequestPayload {
    fun toByteArray(): ByteArray
}

/** Guava's Splitter pieces: a compiled pattern, its matcher, and the split's parts. */
class RegexPattern(@JvmField val pattern: Pattern) {
    override fun toString() = pattern.toString()
}

class MatcherWrapper(@JvmField val matcher: Matcher)

/** Splits [text] at each match of [matcher]. */
class SplitIterator(private val text: String, private val matcher: MatcherWrapper, @JvmField val kind: Byte) : Iterator<String> {
    private var start = 0
    private var done = false

    override fun hasNext() = !done

    override fun next(): String {
        if (done) throw NoSuchElementException()
        val m = matcher.matcher
        return if (m.find(start)) {
            text.substring(start, m.start()).also { start = m.end() }
        } else {
            done = true
            text.substring(start)
        }
    }
}

/** Guava's Splitter.Strategy. */
interface StringSplitter {
    fun split(splitter: AnalyticsHelper, text: String): Iterator<*>
}

object MessageFormatter {
    @JvmStatic fun format(template: String, vararg arguments: Any?) = String.format(template, *arguments)
}
