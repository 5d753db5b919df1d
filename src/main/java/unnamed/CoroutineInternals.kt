package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive

/** A kotlinx coroutine scope over [coroutineContext]. */
class k00(override val coroutineContext: CoroutineContext) : CoroutineScope

/** kotlinx's CoroutineScope() and isActive. */
object ha6 {
    /** Compose's collectAsState. */
    @JvmStatic
    fun d(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Any?): o13 = StateCollection.collectAsState(flow, composer)

    @JvmStatic
    fun a(context: CoroutineContext): k00 = k00(context)

    @JvmStatic
    fun g(scope: CoroutineScope): Boolean = scope.isActive
}

/** A kotlinx completable job. */
class nk4(job: CompletableJob) : CompletableJob by job

/** kotlinx's SupervisorJob(). */
object zd6 {
    @JvmStatic
    fun a(): nk4 = nk4(SupervisorJob())
}

/** A kotlinx dispatcher that hands every block on to [target]. */
class vw0(private val target: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = target.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = target.dispatch(context, block)
}

/** kotlinx's default dispatcher. */
object n11 {
    @JvmField
    val a = vw0(Dispatchers.Default)
}

/** kotlinx's IO dispatcher. */
object yv0 {
    @JvmField
    val a = vw0(Dispatchers.IO)

    /** A view of it that runs one task at a time, in the order they came. */
    @JvmStatic
    fun serial() = vw0(Dispatchers.IO.limitedParallelism(1))
}

/** Joins two coroutine contexts. */
object a96 {
    @JvmStatic
    fun g(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/** A kotlinx mutable shared flow. */
class db4(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow

/** kotlinx's MutableSharedFlow(): no replay, [capacity] extra buffer slots (the mask and overflow are the defaults). */
object qr6 {
    @JvmStatic
    fun a(capacity: Int, mask: Int, overflow: Any?): db4 = db4(MutableSharedFlow(extraBufferCapacity = capacity))
}

/** A read-only view of a shared flow (kotlinx's asSharedFlow). */
class ws3(flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow

/** A kotlinx mutable state flow. */
class fh4(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial), ObservableState {
    /** Sets the value when [expected] is null, else only while the value is [expected]. */
    override fun update(expected: Any?, value: Any?) {
        if (expected == null) this.value = value else compareAndSet(expected, value)
    }

    /** Sets [update] when [expect] is null, else compares and sets. */
    fun k(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        return compareAndSet(expect, update)
    }
}

/** kotlinx's MutableStateFlow(). */
object dt6 {
    @JvmStatic
    fun a(initial: Any?): fh4 = fh4(initial)
}

/** A failed result, holding its exception. */
class oy3(@JvmField val exception: Throwable)

/** Reads a result that may be an [oy3]. */
object qy3 {
    /** The exception of a failed result, else null. */
    @JvmStatic
    fun a(result: Any?): Throwable? = (result as? oy3)?.exception
}
