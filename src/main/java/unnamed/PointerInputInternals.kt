package unnamed

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Pointer-input helpers that PointerHandler and PresenceWatcher name, over the pointer input of
 * androidx.compose.ui (the pom's ui-desktop): the block a pointer handler runs and the gesture
 * steps that Compose foundation keeps internal.
 */

/** Runs a pointer-input [block] with [pointerScope] as its receiver, in the caller's scope. */
class PointerInputBlock(
    private val pointerScope: PointerInputScope,
    private val block: SuspendBlock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runIn(continuation) { (block as suspend (PointerInputScope) -> Any?).invoke(pointerScope) }
}

/** Waits until no pointer is down (foundation's awaitAllPointersUp). */
suspend fun AwaitPointerEventScope.awaitAllPointersUp(pass: PointerEventPass) {
    if (currentEvent.changes.none { it.pressed }) return
    do {
        val event = awaitPointerEvent(pass)
    } while (event.changes.any { it.pressed })
}

/** How a long press ended (foundation's LongPressResult). */
sealed class LongPressResult {
    /** The press lasted long enough. */
    object Success : LongPressResult()

    /** The pointers went up first; [finalUpChange] is the last change. */
    class Released(@JvmField val finalUpChange: PointerInputChange) : LongPressResult()

    /** Another gesture took the pointer or it left the bounds. */
    object Canceled : LongPressResult()
}

/** The platform's classification of the event (MotionEvent's; 2 is a deep press), 0 without one. */
val PointerEvent.classification: Int
    get() = (nativeEvent as? MotionEvent)?.classification ?: MotionEvent.CLASSIFICATION_NONE

/** What the touch handlers report: a press and its release, and a drag from start to end. */
interface TouchTracker {
    fun onPress()
    fun onRelease()
    fun onDragStart(position: Offset)
    fun onDrag(change: PointerInputChange, dragAmount: Offset)
    fun onDragEnd()
    fun onDragCancel()
}
