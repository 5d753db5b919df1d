package unnamed

/*
 * Plain stand-ins for Compose animation internals (animation results, end reasons, specs and
 * decay), with only the members their callers use.
 */

/** Why an animation ended (Compose's AnimationEndReason). */
enum class EndReason { BoundReached, Finished }

/** Compose's AnimationState as an animation leaves it. */
open class EndState

/** A decay that takes an offset and gives where it settles (Compose's decay spec). */
interface DecayStrategy {
    fun computeOffset(initial: Float, delta: Float, bound: Float): Float
}
