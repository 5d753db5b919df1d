/*
 * Runs two sibling coroutines on the same pointer input: one reports each press and its release to
 * the tracker, the other forwards drag start, movement, end and cancel. Both sit in one
 * coroutineScope, so the returned Job finishes only when both do, and cancelling it stops both.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.fastAny
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Watches [pointerScope] for presses and drags and reports them to [tracker]. */
internal fun CoroutineScope.launchTouchHandlers(pointerScope: PointerInputScope, tracker: TouchTracker): Job = launch {
    coroutineScope {
        launch {
            pointerScope.awaitEachGesture {
                // Accepts a down change even if another handler already consumed it, so presses
                // are still reported while drags are detected.
                val down = awaitFirstDown(requireUnconsumed = false)
                tracker.onPress()
                // wait until the pointer that went down is released
                do {
                    // The loop also ends when an event no longer lists that pointer at all.
                    val event = awaitPointerEvent(PointerEventPass.Main)
                } while (event.changes.fastAny { it.id == down.id && it.pressed })
                tracker.onRelease()
            }
        }
        launch {
            pointerScope.detectDragGestures(
                onDragStart = { tracker.onDragStart(it) },
                onDragEnd = { tracker.onDragEnd() },
                onDragCancel = { tracker.onDragCancel() },
                onDrag = { change, dragAmount -> tracker.onDrag(change, dragAmount) },
            )
        }
    }
}
