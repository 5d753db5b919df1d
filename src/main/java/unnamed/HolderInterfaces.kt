package unnamed

import android.os.Bundle

// Plain stand-ins for the library interfaces that ByteTaggedSingleton and MultiTypeHolder serve
// (each one instance per kind, as the libraries' many small classes were merged), with the
// library types their members name.

/** Crashlytics' AnalyticsEventLogger: logs an event's parameters (its loggers name the one operation twice). */
interface AnalyticsEventReceiver {
    fun logEvent(params: Bundle) {
        logAdImpression(params)
    }

    fun logAdImpression(params: Bundle) {
        logEvent(params)
    }
}

/** A value turned into another (Guava's Function). */
fun interface ValueTransform {
    fun apply(value: Any?): Any?
}

/** A handle whose work can be cancelled or disposed of. */
interface CancelHandle {
    fun cancel()

    fun dispose()
}

/** What is told of a changed range. */
interface RangeTarget

/** Play services' task listeners tied to an activity: a listener is kept until the activity stops. */
interface TaskRegistrar {
    fun schedule(owner: HostActivity, listener: TaskListener)
}

/** A task's completion listener. */
interface TaskListener

/** A listener kept for an activity, with the activity. */
class PendingCallback(@JvmField val listener: Interceptor, @JvmField val owner: HostActivity, @JvmField val extra: Any?)

/** The listeners an activity keeps (play services' TaskOnStopCallback). */
class CallbackHolder {
    @JvmField val callbacks = ArrayList<PendingCallback>()

    companion object {
        const val KEY = "TaskOnStopCallback"
    }
}

/** An activity's lifecycle callbacks by key (play services' LifecycleFragment). */
object CallbackHolders {
    private val byOwner = java.util.WeakHashMap<HostActivity, HashMap<String, CallbackHolder>>()

    @JvmStatic fun obtain(owner: HostActivity, key: String): Any =
        synchronized(byOwner) { byOwner.getOrPut(owner) { HashMap() }.getOrPut(key) { CallbackHolder() } }
}

/** Where a linked list's holder comes from. */
interface NodeSource

/** A linked list's holder. */
interface NodeHandle

class NodeHandleImpl(@JvmField val source: NodeSource, @JvmField val index: Int) : NodeHandle

/** The operations that build a linked list of indexed values. */
interface NodeOperations {
    fun createHolder(source: NodeSource, index: Int): NodeHandle

    fun copyWithNext(handle: NodeHandle, node: ListNode, next: ListNode): ListNode

    fun onRemoved(handle: NodeHandle, node: ListNode, value: Any?)

    fun prepend(handle: NodeHandle, value: Any?, index: Int, node: ListNode): ListNode
}

/** A node of a linked list: a value, its index and the next node. */
class LinkedNode(@JvmField val value: Any?, @JvmField val index: Int, @JvmField val next: LinkedNode?) : ListNode(null, emptyList())
