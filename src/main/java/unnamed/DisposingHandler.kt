/*
 * Disposes the wrapped handle whenever invoked as a completion callback, ignoring the cause.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.DisposableHandle

/** Completion handler that disposes [handle]. */
class DisposingHandler(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}
