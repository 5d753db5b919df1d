package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Runs [block] once per gesture while the calling coroutine is active.
 * After each gesture, or when [block] is cancelled while the caller is still
 * active, waits until all pointers are up. A cancellation after the caller
 * stopped being active is rethrown.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    // Captured outside awaitPointerEventScope, so the loop checks the caller's job, not the inner
    // scope.
    val currentContext = currentCoroutineContext()
    awaitPointerEventScope {
        while (currentContext.isActive) {
            try {
                block()
                awaitAllPointersUp(PointerEventPass.Final)
            } catch (e: CancellationException) {
                // A cancellation from inside block while the caller is still active is swallowed.
                // The next gesture then starts only after every pointer is up.
                if (currentContext.isActive) {
                    awaitAllPointersUp(PointerEventPass.Final)
                } else {
                    throw e
                }
            }
        }
    }
}

/**
 * Waits until the current press ends. Returns [LongPressResult.Released] when all
 * pointers went up, [LongPressResult.Success] on a deep press or when
 * [timeoutMillis] passes, and [LongPressResult.Canceled] when a change was
 * consumed or left the bounds.
 */
internal suspend fun AwaitPointerEventScope.waitForLongPress(
    pass: PointerEventPass,
    timeoutMillis: Long,
): LongPressResult {
    var result: LongPressResult = LongPressResult.Canceled
    // When the timeout expires this yields null, which the elvis below maps to Success. A break
    // ends the block normally and keeps the stored result.
    withTimeoutOrNull(timeoutMillis) {
        while (true) {
            val event = awaitPointerEvent(pass)
            if (event.changes.fastAll { it.changedToUp() }) {
                result = LongPressResult.Released(event.changes[0])
                break
            }
            // deep press classification
            if (event.classification == 2) {
                result = LongPressResult.Success
                break
            }
            if (event.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                result = LongPressResult.Canceled
                break
            }
            // a change consumed in the final pass cancels the press
            val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
            if (consumeCheck.changes.fastAny { it.isConsumed }) {
                result = LongPressResult.Canceled
                break
            }
        }
    } ?: return LongPressResult.Success
    return result
}
