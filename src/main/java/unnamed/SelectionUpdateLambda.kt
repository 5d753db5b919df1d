/*
 * One suspend-block class serves two coroutines, and `variant` is fixed by whichever constructor
 * ran. The shared fields hold different types per variant, so every read casts according to
 * `variant`. `create` copies the fields into a fresh instance bound to the caller's continuation.
 * In variant 0 the launch value becomes the receiver; variant 1 keeps the suggester it was built
 * with. In `invokeSuspend`, the `started` flag separates first entry from resumption after a
 * suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Variant 0 tracks a drag gesture, variant 1 applies a suggested selection range.
class SelectionUpdateLambda : SuspendBlock, BlockFunction {
    @JvmField var started = false
    @JvmField val variant: Byte
    /**
     * Variant 1 sets this to the suggester in its constructor. Variant 0 only gets it from
     * `create`'s value, and later reads it as a `PointerScope`.
     */
    @JvmField var receiver: Any? = null
    /**
     * Per variant: primary is the tracker or the text, secondary is the node or the current range,
     * controller is the anchor or the manager, and callback is the drag callback or the offset
     * mapping.
     */
    @JvmField val primary: Any?
    @JvmField val offset: Long
    @JvmField val secondary: Any?
    @JvmField val controller: Any?
    @JvmField val callback: Any?

    constructor(
        suggester: SelectionSuggester,
        text: String,
        offset: Long,
        range: TextSpan,
        manager: SelectionManager,
        mapping: OffsetMapping,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        variant = 1
        receiver = suggester
        primary = text
        this.offset = offset
        secondary = range
        controller = manager
        callback = mapping
    }

    constructor(
        tracker: GestureTracker,
        node: SelectionNode,
        anchor: SelectionAnchor,
        offset: Long,
        dragCallback: DragCallback,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        variant = 0
        primary = tracker
        secondary = node
        controller = anchor
        this.offset = offset
        callback = dragCallback
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<kotlin.Unit> {
        val variant = this.variant
        val callback = this.callback
        val controller = this.controller
        val secondary = this.secondary
        val primary = this.primary
        // Only variant 0 uses `value`, storing it as the receiver; variant 1 ignores it and reuses
        // its own suggester.
        when (variant.toInt()) {
            0 -> {
                val lambda = SelectionUpdateLambda(
                    primary as GestureTracker,
                    secondary as SelectionNode,
                    controller as SelectionAnchor,
                    offset,
                    callback as DragCallback,
                    continuation,
                )
                lambda.receiver = value
                return lambda
            }
            else -> {
                val suggester = this.receiver as SelectionSuggester
                val text = primary as String
                val range = secondary as TextSpan
                val manager = controller as SelectionManager
                val mapping = callback as OffsetMapping
                return SelectionUpdateLambda(suggester, text, offset, range, manager, mapping, continuation)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as SelectionUpdateLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant.toInt()) {
            0 -> {
                val anchor = controller as SelectionAnchor
                val node = secondary as SelectionNode
                val tracker = primary as GestureTracker
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as PointerScope
                    // The tracker's start position is computed from the anchor and offset before
                    // tracking begins. Moves then go through `DragMoveHandler` and the end goes
                    // through `NodeTrackerAction`.
                    tracker.start = node.anchorPosition(anchor, offset)
                    val dragCallback = callback as DragCallback
                    val onMove = DragMoveHandler(node, tracker, dragCallback, scope)
                    val onEnd = NodeTrackerAction(node, tracker, anchor, 6)
                    // `started` is set before `track`, so resuming after a suspension takes the
                    // first branch and only returns `Unit`.
                    started = true
                    if (tracker.track(onMove, onEnd, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val mapping = callback as OffsetMapping
                val text = primary as String
                val manager = controller as SelectionManager
                val outcome: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result.getOrThrow()
                } else {
                    ResultChecks.throwOnFailure(result)
                    val suggester = receiver as SelectionSuggester
                    started = true
                    val platform = suggester as PlatformSelectionSuggester
                    // A suggestion is requested only for non-empty text and a non-collapsed range.
                    // Otherwise the outcome is null and the selection is left alone. For example,
                    // empty text leads straight to returning `Unit`.
                    outcome = if (text.length != 0 && !TextSpan.isCollapsed(offset)) {
                        val call = SuggestRangeCall(text, offset, platform, null)
                        // The suggestion is computed on the platform suggester's own dispatcher,
                        // and this block suspends until it returns.
                        Dispatching.runOn(platform.dispatcher, DispatchedBlock(platform, call, null, 6), this)
                    } else {
                        null
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val range = outcome as TextSpan?
                if (range != null) {
                    val packed = range.packed
                    // Map the suggested range from original to transformed text offsets.
                    val mapped = SpanMath.pack(mapping.map((packed shr 32).toInt()), mapping.map((packed and 0xffffffffL).toInt()))
                    // The suggestion is applied only if it changes the range, the manager's text
                    // still equals the text it was computed for, and the same mapping is still
                    // current. This drops a suggestion that went stale while suspended.
                    if (!TextSpan.equalsBoxed(mapped, secondary as TextSpan?) &&
                        manager.currentValue().annotated.text == text &&
                        mapping === manager.offsetMapping
                    ) {
                        manager.onValueChange.invoke(SelectionManager.valueWith(manager.currentValue().annotated, mapped))
                        manager.suggestedRange = TextSpan(mapped)
                    }
                }
                return Unit
            }
        }
    }
}
