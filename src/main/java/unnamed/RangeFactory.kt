package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Compose's LazyListState (a plain stand-in) as FlowCollectContinuation resumes it: its scroll
 * position is a state flow that [collect] hands to a collector.
 */
open class RangeFactory() {
    @JvmField val position = MutableStateFlow<Any?>(null)

    /** The first visible item's index and scroll offset, as the state starts. */
    @JvmField var firstVisibleItemIndex = 0
    @JvmField var firstVisibleItemScrollOffset = 0

    constructor(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) : this() {
        this.firstVisibleItemIndex = firstVisibleItemIndex
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
    }

    companion object {
        /** The saver of a list state: it is restored from its saved index and offset (LazyListState.Saver). */
        @JvmField
        val visitor = StateSaver(ContentLambda { (it as List<*>).let { saved -> RangeFactory(saved[0] as Int, saved[1] as Int) } })
    }

    /** The items kept composed while pinned. */
    @JvmField val pinnedItems: MutableList<Any?> = ArrayList()

    /** Collects the position into [collector] until cancelled (kotlinx's StateFlow.collect). */
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: Any?, @Suppress("UNUSED_PARAMETER") slot: StateSlot?, continuation: Continuation<*>): Any? =
        runIn(continuation) { position.collect(collector as FlowCollector<Any?>) }
}

/** The slot a state-flow collector holds while it collects. */
class StateSlot
