/*
 * Reads the channel until it is closed and drained. On each pass it launches one CaseTask into the
 * scope, carrying the chosen value and the three handlers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class SourceCollector(
    val source: ReceiveChannel<Any?>,
    val launcher: CaseFactory,
    val transform: ColorProvider,
    val sink: ColorProvider,
) {
    suspend fun run(scope: CoroutineScope) {
        val iter = source.iterator()
        while (iter.hasNext()) {
            val first = iter.next()
            // prefer a value already buffered behind the one just taken
            val res = source.tryReceive().getOrNull() ?: first
            // During a burst the earlier of two buffered values is discarded, so fewer tasks start
            // than values arrive.
            val task = CaseTask(res, launcher, transform, sink, null, 2)
            scope.launch(block = task)
        }
    }
}
