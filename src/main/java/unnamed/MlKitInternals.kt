package unnamed

// Plain stand-ins for ML Kit's shared model resources, which no registry serves: a resource is
// loaded once on its executor for its first user and released when its last user closes.

import android.util.Log
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

/** An object that follows a lifecycle (androidx's LifecycleObserver). */
interface LifecycleListener

/** A logger with a tag and a message prefix. */
class TaggedLogger(@JvmField val tag: String, @JvmField val prefix: String) {
    fun d(message: String) = Log.d(tag, prefix + message)
    fun e(message: String, error: Throwable?) = Log.e(tag, prefix + message, error)
}

/** Runs submitted work one piece at a time, in order, each on the executor given with it. */
class TaskQueue {
    private val lock = Any()
    private val pending = ArrayDeque<Pair<Runnable, Executor>>()
    private var running = false

    fun submit(work: Runnable, executor: Executor) {
        synchronized(lock) {
            pending.addLast(work to executor)
            if (running) return
            running = true
        }
        runNext()
    }

    private fun runNext() {
        val (work, executor) = synchronized(lock) {
            pending.removeFirstOrNull() ?: run { running = false; return }
        }
        executor.execute {
            try { work.run() } finally { runNext() }
        }
    }
}

/** A model shared by its users: loaded for the first, released after the last. */
open class SharedResource {
    @JvmField val refCount = AtomicInteger(0)
    @JvmField val taskQueue = TaskQueue()
    @JvmField var loaded = false

    /** Loads the model once, unless cancelled first, then runs the extra action. */
    fun load(executor: Executor, action: Callable<*>, token: CancellationToken): Task<Void?> {
        val source = TaskCompletionSource<Void?>(token)
        taskQueue.submit({
            if (token.isCancellationRequested) return@submit
            try {
                if (!loaded) { onLoad(); loaded = true }
                action.call()
                source.trySetResult(null)
            } catch (e: Exception) {
                source.trySetException(e)
            }
        }, executor)
        return source.task
    }

    /** Loads the model itself; nothing for a resource without one. */
    open fun onLoad() {}

    /** Frees the model. */
    open fun onRelease() {}
}

/** Drops one user of a resource and releases it after the last (ML Kit's release task). */
class ResourceRunnable(
    @JvmField val resource: SharedResource,
    @JvmField val source: TaskCompletionSource<Any?>,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        if (resource.refCount.decrementAndGet() == 0 && resource.loaded) {
            resource.onRelease()
            resource.loaded = false
        }
        source.trySetResult(null)
    }
}

/** The load action with nothing beyond loading the model. */
object LoadActions {
    @JvmField val DEFAULT = Callable<Any?> { null }
}

/** Logs a failed load. */
object FailureListeners {
    @JvmField val LOG_FAILURE = OnFailureListener { Log.e("MobileVisionBase", "model load failed", it) }
}
