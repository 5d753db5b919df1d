package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

// The pieces of an offset that follows a target (a plain stand-in for Compose's Animatable and
// derivedStateOf): the state holds the offset, the effect moves it to the target (at once: no
// frames are drawn here) and the reader gives the modifier the offset.

/** A packed value (an offset's x and y). */
class BooleanBox(@JvmField val packed: Long)

/** derivedStateOf: its value is the block's result at each read. */
class ChannelHolder(private val block: ContentLambda) {
    fun getValue(): Any? = block.invoke(Unit.INSTANCE)
}

object Lazy2 {
    @JvmStatic fun of(block: ContentLambda) = ChannelHolder(block)
}

/** The offset converter (Compose's VectorConverters for IntOffset). */
object VectorConverters {
    @JvmField val offset = ValueConverter(0.toByte())
}

/** An animation's state: its current value, observable. */
class AnimationStateRef(initial: Any?) {
    @JvmField val value = SnapshotState(initial)
}

/** Compose's Animatable: where the value is and the threshold it settles within. */
class AnimatedHolder(initial: BooleanBox, @JvmField val converter: ValueConverter, @JvmField val threshold: BooleanBox, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val state = AnimationStateRef(initial)
}

/** Reads the offset the animation is at, for the offset modifier (kind 0). */
class OffsetReader(private val state: AnimationStateRef, @Suppress("UNUSED_PARAMETER") kind: Byte) : ContentLambda {
    override fun invoke(density: Any?): Any? = (state.value.getValue() as BooleanBox).packed
}
