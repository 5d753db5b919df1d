package unnamed

import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Plain stand-ins for Compose's text-selection internals as SelectionUpdateLambda names them:
 * dragging a selection handle, and the platform's smart selection (android's TextClassifier)
 * suggesting a range for a text field's selection.
 */

/** A suspend lambda of two parameters, called as a function. */
interface BlockFunction : Function2<Any?, Any?, Any?>

/** Kotlin's Result checks: a failed result throws its exception. */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }

    /** The same check for a result passed as a plain value. */
    @JvmStatic
    @JvmName("throwOnFailureValue")
    fun throwOnFailure(result: Any?) = kr0.b(result)
}

/** Compose's TextRange: a start and an end packed in a long, start high. */
class TextSpan(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()

        @JvmStatic
        fun equalsBoxed(packed: Long, other: TextSpan?): Boolean = other != null && other.packed == packed
    }
}

/** Packing of text ranges. */
object SpanMath {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** Compose's OffsetMapping: an offset in the original text to one in the shown text. */
fun interface OffsetMapping {
    fun map(offset: Int): Int
}

/** Compose's TextFieldValue: the text and the selection. */
class FieldValue(@JvmField val annotated: AnnotatedString, @JvmField val selection: TextSpan)

/** A text field's selection: its value, offset mapping, change handler and the last suggested range. */
class SelectionManager(
    private var value: FieldValue,
    @JvmField var offsetMapping: OffsetMapping,
    @JvmField val onValueChange: ContentLambda,
) {
    @JvmField var suggestedRange: TextSpan? = null

    fun currentValue(): FieldValue = value

    companion object {
        /** The value with the text and the packed selection. */
        @JvmStatic
        fun valueWith(annotated: AnnotatedString, selection: Long): FieldValue = FieldValue(annotated, TextSpan(selection))
    }
}

/** What suggests a selection range for a text. */
interface SelectionSuggester

/** The platform's smart selection, run on [dispatcher]. */
class PlatformSelectionSuggester(
    private val classifier: TextClassifier,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : SelectionSuggester {
    /** The range the classifier suggests around the packed range. */
    fun suggest(text: String, range: Long): TextSpan {
        val request = TextSelection.Request.Builder(text, (range shr 32).toInt(), range.toInt()).build()
        val selection = classifier.suggestSelection(request)
        return TextSpan(SpanMath.pack(selection.selectionStartIndex, selection.selectionEndIndex))
    }
}

/** Asks [suggester] for the range around [range] of [text]. */
class SuggestRangeCall(
    private val text: String,
    private val range: Long,
    private val suggester: PlatformSelectionSuggester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = suggester.suggest(text, range)
}

/** Runs [call] in the scope it is given. */
class DispatchedBlock(
    @Suppress("UNUSED_PARAMETER") suggester: PlatformSelectionSuggester,
    private val call: SuggestRangeCall,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = call.invoke()
}

/** kotlinx's withContext with the caller's frame. */
object Dispatching {
    @JvmStatic
    fun runOn(dispatcher: CoroutineDispatcher, block: DispatchedBlock, continuation: Continuation<*>): Any? =
        runIn(continuation) { withContext(dispatcher) { block.invoke(this) } }
}

/** The pointer input a selection drag runs in. */
typealias PointerScope = PointerInputScope

/** A selection handle's anchor: the handle is its start or its end. */
class SelectionAnchor(@JvmField val isStart: Boolean)

/** A node showing selectable text: where a handle sits, and where a drag moves it. */
interface SelectionNode {
    /** The packed position of the handle at [anchor], given the packed offset where the drag began. */
    fun anchorPosition(anchor: SelectionAnchor, offset: Long): Long

    fun onHandleEnd(anchor: SelectionAnchor)
}

/** Told where a dragged handle is. */
fun interface DragCallback {
    fun onDrag(node: SelectionNode, position: Long)
}

/** A handle drag: where it started and where it is; [track] follows the pointer until it ends. */
class GestureTracker {
    @JvmField var start: Long = 0L
    @JvmField var current: Long = 0L

    fun track(onMove: DragMoveHandler, onEnd: NodeTrackerAction, continuation: Continuation<*>): Any? = runIn(continuation) {
        current = start
        onMove.scope.detectDragGestures(onDragEnd = onEnd::invoke, onDragCancel = onEnd::invoke) { _, amount -> onMove.move(amount.x, amount.y) }
    }
}

/** Moves the tracked position by each drag amount and tells [callback]. */
class DragMoveHandler(
    private val node: SelectionNode,
    private val tracker: GestureTracker,
    private val callback: DragCallback,
    @JvmField val scope: PointerScope,
) {
    fun move(dx: Float, dy: Float) {
        val x = Float.fromBits((tracker.current shr 32).toInt()) + dx
        val y = Float.fromBits(tracker.current.toInt()) + dy
        tracker.current = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        callback.onDrag(node, tracker.current)
    }
}

/** Ends the drag of the handle at [anchor]. */
class NodeTrackerAction(
    private val node: SelectionNode,
    @Suppress("UNUSED_PARAMETER") tracker: GestureTracker,
    private val anchor: SelectionAnchor,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    fun invoke() = node.onHandleEnd(anchor)
}
