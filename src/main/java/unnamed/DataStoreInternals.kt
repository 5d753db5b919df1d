// Stands in for the parts of a DataStore (androidx datastore-core) that its data flow uses: the
// store with its scope and in-memory state cache, the cache states, and the flow operators and
// lambdas that chain the updates after the first value. The operators hand on to kotlinx.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

/** A data store: reads run in the context of [c]; [h] caches the latest state and its updates. */
class ft0(@JvmField val c: Scope, @JvmField val h: Cache) {
    /** How many collectors of the data flow are running now. */
    @JvmField
    val collectors = AtomicInteger()

    /** The store's scope; [e] is its coroutine context. */
    class Scope(private val context: CoroutineContext) {
        fun e(): CoroutineContext = context
    }

    /** The in-memory cache: [b] holds the current [ah4] state and emits every new one. */
    class Cache(@JvmField val b: fh4)
}

/** A state of the store's cache. */
sealed class ah4

/** Data was read: [b] is the value. */
class xr0(@JvmField val b: Any?) : ah4()

/** Nothing was read yet. */
object l05 : ah4()

/** Reading failed with [b]. */
class qs3(@JvmField val b: Throwable) : ah4()

/** The store is closed: no value follows. */
object td1 : ah4()

/** A kotlinx flow collector of the data flow. */
interface tf1 : FlowCollector<Any?>

/** [tf1.emit] in the form a hand-written frame calls it, with [continuation] as completion. */
fun tf1.emit(value: Any?, continuation: Continuation<Any?>): Any? {
    return runIn(continuation) { emit(value) }
}

/** A collector that fails with [a] on every value (kotlinx's collector of an aborted flow). */
class dt4(@JvmField val a: Throwable) : tf1 {
    override suspend fun emit(value: Any?) = throw a
}

/** kotlinx's withContext. */
object kc7 {
    /** Runs [block] in [context] with [continuation] as completion; returns its result or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun f(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?, continuation: Continuation<Any?>): Any? {
        return runIn(continuation) { withContext(context) { block(this) } }
    }
}

/**
 * Reads the state of [store] from its cache. [completion] and [kind] are the compiled lambda's own
 * arguments; this lambda has one body.
 */
class ws0(
    private val store: ft0,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.h.b.value
}

/** Run when a collector of [store]'s updates starts: counts it. [completion] and [kind] as in [ws0]. */
class j8(
    private val store: ft0,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (FlowCollector<Any?>) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        store.collectors.incrementAndGet()
    }
}

/** Run when a collector of [store]'s updates ends, however it ends: uncounts it. */
class rs0(
    private val store: ft0,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>, Throwable?) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        store.collectors.decrementAndGet()
    }
}

/** Holds for a state that is not [td1]: updates are taken until the store closes. Arguments as in [ws0]. */
class nh(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state !is td1
}

/** Holds for the state [current] that was already emitted, so it is not emitted twice. Arguments as in [ws0]. */
class g8(
    private val current: ah4,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state === current
}

/** A flow built by a kotlinx operator: onStart or dropWhile, told apart by the argument types. */
class bg1 private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    /** [upstream] with [action] run before its first value (kotlinx onStart). */
    constructor(action: suspend (FlowCollector<Any?>) -> kotlin.Unit, upstream: Flow<Any?>) :
        this(upstream.onStart { action(this) })

    /** [upstream] without the leading values [predicate] holds for (kotlinx dropWhile). */
    constructor(upstream: Flow<Any?>, predicate: suspend (Any?) -> Boolean) :
        this(upstream.dropWhile { predicate(it) })
}

/**
 * A flow built by a kotlinx operator: takeWhile (kind 2) or onCompletion (kind 0); the step's type
 * fixes the kind, so [kind] is taken as the compiled caller gives it.
 */
class zf1 private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    /** [upstream] while [predicate] holds (kotlinx takeWhile). */
    constructor(upstream: Flow<Any?>, predicate: suspend (Any?) -> Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(upstream.takeWhile { predicate(it) })

    /** [upstream], then [action] with the cause it ended with, null if none (kotlinx onCompletion). */
    constructor(
        upstream: Flow<Any?>,
        action: suspend (FlowCollector<Any?>, Throwable?) -> kotlin.Unit,
        @Suppress("UNUSED_PARAMETER") kind: Int
    ) : this(upstream.onCompletion { action(this, it) })

    /** [collect] in the form a hand-written frame calls it, with [continuation] as completion. */
    @JvmName("collectFrom")
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        return runIn(continuation) { collect(collector) }
    }
}

/**
 * The values of a flow of [ah4] states (kotlinx map): an [xr0] gives its value, a [qs3] throws its
 * failure, and a state with no value is a fault. [kind] is taken as the compiled caller gives it.
 */
class ea0(upstream: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<Any?> by upstream.map({ state ->
    when (state) {
        is xr0 -> state.b
        is qs3 -> throw state.b
        else -> throw IllegalStateException("No value in the store state $state")
    }
})

/** A DataStore as it is built (datastore-core's DataStoreImpl): storage, tasks run before the first read, corruption handler, scope. */
class DataStoreHandle(
    @JvmField val storage: StorageBackend,
    @JvmField val initTasks: List<*>,
    @JvmField val corruptionHandler: Telemetry?,
    @JvmField val scope: AppScope,
)

/** A DataStore's file storage (FileStorage): its serializer, coordinator producer and file producer. */
class StorageBackend(@JvmField val serializer: StreamSerializer, @JvmField val coordinators: CoordinatorFactory, @JvmField val produceFile: Provider2)

/** Makes the coordinator of a store's file. */
interface CoordinatorFactory

/** The coordinator producer of a file that processes share (MultiProcessCoordinator's), in [scope]. */
class ScopedCoordinatorFactory(@JvmField val scope: AppScope, @Suppress("UNUSED_PARAMETER") kind: Byte) : CoordinatorFactory

object CoordinatorFactories {
    /** The single-process coordinator's producer. */
    @JvmField val singleProcess = object : CoordinatorFactory {}
}

/** A store's init task of its kind (the data-migration initializer over [migrations]). */
class TaggedTask(@JvmField val migrations: List<*>, @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val kind: Byte)

object FileLog {
    @JvmStatic fun logFailure(file: java.io.File, message: String) {
        android.util.Log.w("FirebaseSessions", message + file)
    }
}
