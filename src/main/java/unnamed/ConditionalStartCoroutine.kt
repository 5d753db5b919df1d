/*
 * Runs block either directly on the scope's connection or inside a transaction. Immediate
 * transactions sync the change tracker before an outermost transaction and refresh it afterwards.
 * Deferred ones skip both steps.
 */
package unnamed

class ConditionalStartCoroutine(
    val block: ComposeCallback,
    val dispatcher: Database,
    val transactional: Boolean,
    val deferred: Boolean
) {
    suspend operator fun invoke(scope: StartReceiver): Any? {
        if (!transactional) {
            return block((scope as ConnectionHandle).connection())
        }
        val mode = if (deferred) StartMode.DEFERRED else StartMode.IMMEDIATE
        if (!deferred && !scope.inTransaction()) {
            dispatcher.changeTracker().sync()
        }
        val fw = BlockWrapper(null, block)
        val result = scope.withTransaction(mode, fw)
        if (deferred) return result
        if (!scope.inTransaction()) {
            dispatcher.changeTracker().refresh()
        }
        return result
    }
}
