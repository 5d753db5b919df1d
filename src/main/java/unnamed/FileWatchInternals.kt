/*
 * Stands in for library internals that ResumableTask's blocks run on: the shared directory
 * watcher behind a file-watching data producer (kotlinx channelFlow + android.os.FileObserver),
 * a ktor byte-channel copy, a kotlinx job join and before/after hooks around an action. Each
 * suspending member is in the explicit-continuation form the caller uses: it takes the caller's
 * frame as completion and returns the result or COROUTINE_SUSPENDED.
 */
package unnamed

import android.os.FileObserver
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyTo
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.withContext

/** The producer a file-watching flow runs in: the kotlinx [scope], and its channel as [e]. */
class xo3(@JvmField val scope: ProducerScope<Any?>) {
    @JvmField
    val e = ProducerChannel(scope)
}

/** The sending side of a producer's channel. */
class ProducerChannel(private val channel: SendChannel<Any?>) {
    /** Sends [value], suspending while the channel is full. */
    fun o(value: Any?, completion: Continuation<kotlin.Unit>): Any? {
        return runIn(completion) { channel.send(value) }
    }
}

/**
 * One observer per watched directory, shared by every callback registered for it under the lock
 * [b]; [c] maps the directory's canonical path to its observer. It reports files moved into the
 * directory, the way a file replaced by a rename shows up.
 */
class wz2(path: String) : FileObserver(File(path), MOVED_TO) {
    /** The callbacks, each given the name of the file an event is about. */
    @JvmField
    val a = CopyOnWriteArrayList<(String?) -> kotlin.Unit>()

    override fun onEvent(event: Int, path: String?) {
        a.forEach { it(path) }
    }

    companion object {
        @JvmField
        val b = Any()

        @JvmField
        val c = HashMap<String, wz2>()
    }
}

/** The callback of a watch on [file]: an event about that file sends a signal to [producer]. */
class vz2(
    private val file: File,
    private val producer: xo3,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (String?) -> kotlin.Unit {
    override fun invoke(name: String?) {
        if (name == file.name) producer.scope.trySendBlocking(kotlin.Unit)
    }
}

/**
 * The registration of [callback] on the observer of directory [key]: disposing it removes the
 * callback, and the last one gone stops and forgets the observer.
 */
class xq1(
    private val key: String,
    private val callback: vz2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : DisposableHandle {
    override fun dispose() {
        synchronized(wz2.b) {
            val observer = wz2.c[key] ?: return
            observer.a.remove(callback)
            if (observer.a.isEmpty()) {
                observer.stopWatching()
                wz2.c.remove(key)
            }
        }
    }
}

/** What runs when the producer closes: disposes [registration]. */
class ad1(private val registration: xq1, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> kotlin.Unit {
    override fun invoke() = registration.dispose()
}

/** The producer's wait for its close. */
object od7 {
    /** Suspends until [producer]'s channel is closed or cancelled, then runs [disposal]. */
    fun a(producer: xo3, disposal: () -> kotlin.Unit, completion: Continuation<kotlin.Unit>): Any? {
        return runIn(completion) { producer.scope.awaitClose(disposal) }
    }
}

/** The scope of a writer coroutine: [a] is the channel it writes to. */
class v95(@JvmField val a: ChannelWriter)

/** The source a copy reads from: a ktor byte channel. */
typealias f00 = ByteReadChannel

/** The context a copy runs in. */
typealias jo0 = CoroutineContext

/** A copy of everything [source] gives into [channel], run in [context], [chunk] bytes at a time. */
class kz(
    private val context: jo0,
    private val source: f00,
    private val channel: ChannelWriter,
    private val chunk: Long,
) {
    /** Copies until the source is closed, flushing after each chunk when [flush]; gives the byte count. */
    fun d(flush: Boolean, completion: Continuation<Long>): Any? {
        return runIn(completion) {
            withContext(context) {
                var total = 0L
                while (!source.isClosedForRead) {
                    total += source.copyTo(channel.channel, chunk)
                    if (flush) channel.channel.flush()
                }
                total
            }
        }
    }
}

/** A kotlinx job that others wait for. */
class l82(@JvmField val job: Job) {
    /** Suspends until the job has completed. */
    fun join(completion: Continuation<kotlin.Unit>): Any? {
        return runIn(completion) { job.join() }
    }
}

/** The hooks around an action: [d] runs before it and [e] after it; either may be absent. */
class ep4(
    @JvmField val d: ((Continuation<Any?>) -> Any?)?,
    @JvmField val e: ((Continuation<Any?>) -> Any?)?,
)

/** The action run between the hooks. */
fun interface yo4 {
    fun a(hooks: ep4, completion: Continuation<Any?>): Any?
}
