package unnamed

import kotlin.math.abs

/*
 * A plain stand-in for Compose's AnchoredDraggableState as FloatSuspendLambda settles it: a value
 * among anchors (offsets by value), the current offset, and a drag that runs one block at a time.
 */

/** Compose's MutatePriority under the name the drag callers use. */
typealias DragPriority = w13

/** A value held among [anchors]; [confirmValueChange] may refuse a new value. */
class AnchoredState(
    @JvmField val anchors: Map<Any?, Float>,
    initialValue: Any?,
    @JvmField val confirmValueChange: ContentLambda,
) {
    @JvmField val currentValue = SnapshotState(initialValue)
    @JvmField var offset: Float = anchors[initialValue] ?: 0f
    private val mutex = ScopeState()

    fun currentOffset(): Float = offset

    /** The anchor to settle at: the nearest one, or the nearest in the velocity's direction. */
    fun computeTarget(offset: Float, velocity: Float, current: Any?): Any? {
        val ahead = anchors.filter { velocity == 0f || (it.value - offset) * velocity > 0 }
        return (ahead.ifEmpty { anchors }).minByOrNull { abs(it.value - offset) }?.key ?: current
    }

    /** Runs [block] towards [target], one drag at a time. */
    suspend fun drag(target: Any?, priority: DragPriority, block: SettleBlock) = mutex.mutate(priority) { block.settle(target) }
}

/** Holds an anchored state. */
class AnchoredStateHolder(@JvmField val state: AnchoredState)

/** Settles [state] at a target: its offset goes to the target's anchor and its value to the target. */
class SettleBlock(private val state: AnchoredState, @JvmField val velocity: Float, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    fun settle(target: Any?) {
        state.offset = state.anchors[target] ?: state.offset
        state.currentValue.value = target
    }
}
