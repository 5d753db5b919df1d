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

/** Compose's TwoWayConverter: [a] turns a value into an animation vector, [b] turns one back. */
class AnimationConverter(@JvmField val a: (Any?) -> Any?, @JvmField val b: (Any?) -> Any?)

/** Compose's VectorizedAnimationSpec: an animation over animation vectors. */
interface VectorAnimation

/** Compose's AnimationSpec: makes the vector animation for a converter. */
interface AnimationSpec {
    fun create(converter: AnimationConverter): VectorAnimation
}

/** A spec that makes vector animations (Compose's AnimationSpec as the repeating spec implements it). */
interface SpecFactory {
    fun animate(converter: AnimationConverter): VectorAnimation
}

/** Compose's TweenSpec: an animation of a fixed duration. */
abstract class DurationSpec(@JvmField val durationMillis: Int) : AnimationSpec

/** Compose's KeyframesSpec: values at times within a fixed duration. */
abstract class KeyframesSpec(@JvmField val durationMillis: Int) : AnimationSpec

/** A spec that starts its inner spec after a delay. */
abstract class DelayedSpec(@JvmField val inner: DurationSpec, @JvmField val delayMillis: Int) : AnimationSpec

/** Compose's RepeatMode: a repetition starts over or plays backwards. */
enum class Interpolator { Restart, Reverse }

/** Compose's VectorizedInfiniteRepeatableSpec: the animation repeated without end. */
class RepeatingVectorAnimation(@JvmField val animation: VectorAnimation, @JvmField val repeatMode: Interpolator) : VectorAnimation
