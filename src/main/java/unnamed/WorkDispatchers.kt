package unnamed

import kotlinx.coroutines.Dispatchers

/** Dispatchers for work that blocks. */
object WorkDispatchers {
    /** kotlinx's I/O dispatcher. */
    @JvmField
    val background: TaskDispatcher = TaskDispatcher(Dispatchers.IO)
}
