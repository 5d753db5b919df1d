package unnamed

// Plain stand-ins for a tracing library's scoped elements as SkipTraceKey names them (an element
// with its grid id, tag and options, and the scope maps of its bindings), and for the logging
// task of RuntimeLog.logAsync (java.util.logging does the logging). ScopeFactory makes their
// options and contexts.

import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

/** A binding of a scope map. */
interface BindingKey

/** The bindings of a scope, chained to its parent's. */
open class ScopeNode(@JvmField val parent: ScopeNode?, @JvmField val bindings: IndexedMap<Any?, Any?>) {
    @JvmField val content: Any = bindings
}

/** A scope map being built: [build] gives the node. */
class ScopeMap(parent: ScopeNode?, bindings: IndexedMap<Any?, Any?>) : ScopeNode(parent, bindings) {
    fun build(): ScopeNode = this

    companion object {
        @JvmField val EMPTY: ScopeNode = ScopeMap(null, IndexedMap(0))
    }
}

/** The options of a scoped element. */
class ScopeOptions

/** An element of a trace: its type, grid id, tag and options; its scopes merge into one. */
abstract class ScopedElement(
    @JvmField val type: String,
    @JvmField val gridId: UUID,
    @JvmField val tag: String,
    @JvmField val options: ScopeOptions,
) {
    abstract fun mergeScopes(): ScopeNode

    companion object {
        @JvmStatic fun nameOf(id: UUID) = id.toString()
    }
}

/** The coroutine context a logging task runs in. */
class TaskContext

object ConfigHolder {
    @JvmField var value = 0
}

/** One log call: its level, error, message and arguments. */
class LogArgs(
    @JvmField val level: Level,
    @JvmField val error: Throwable?,
    @JvmField val message: String,
    @JvmField val arguments: Array<out Any?>,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() = Logger.getLogger("TRuntime").log(level, String.format(message, *arguments), error)
}

/** Runs [work] where the executor puts it and keeps its completion in [completion]. */
class ExecutionTask(
    @JvmField val completion: SafeCompletable,
    @JvmField val context: TaskContext,
    @JvmField val work: Runnable,
    @JvmField val kind: Byte,
    @JvmField val undispatched: Boolean,
) : Runnable {
    override fun run() {
        work.run()
        completion.coroutine = kotlin.Unit
    }
}
