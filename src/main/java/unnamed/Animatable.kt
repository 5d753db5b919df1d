package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * A plain stand-in for Compose's Animatable and the animation internals that DecayAnimationCoroutine
 * (under their obfuscated names) and SourceCollector use. Frames are kotlinx delays of 16 ms;
 * nothing is drawn, so an animation to a target reaches it in its first frame.
 */

/** Compose's Animatable under its obfuscated name. */
typealias nf = CaseFactory

/** Compose's AnimationEndReason under its obfuscated name. */
typealias rf = EndReason

/** Compose's AnimationResult under its obfuscated name. */
typealias sf = AnimationResult

/** Compose's AnimationVector: the animated value's floats. */
class ag(@JvmField val values: FloatArray)

/** Animation vector helpers. */
object ia7 {
    /** A copy of the vector. */
    @JvmStatic
    fun b(vector: ag): ag = ag(vector.values.copyOf())
}

/** Kotlin's Ref.BooleanRef. */
class du3 {
    @JvmField var a = false
}

/**
 * Compose's AnimationState: [a] its converter, [b] its value, [c] its velocity, [d] the last
 * frame's time, [e] the time it finished and [f] whether it runs.
 */
class vf(
    @JvmField val a: AnimationConverter,
    value: Any?,
    @JvmField var c: ag,
    @JvmField var d: Long,
    @JvmField var e: Long,
    @JvmField var f: Boolean,
) : EndState() {
    @JvmField val b = SnapshotState(value)
}

/** An animation towards [c] over [durationNanos]; [valueAt] gives its value at a play time. */
open class tn4(@JvmField val c: Any?, @JvmField val durationNanos: Long = 0L) {
    open fun valueAt(playTimeNanos: Long): Any? = c
}

/** Runs animations frame by frame. */
object ee6 {
    /** Plays [animation] on [state] from [startTime], calling [block] after each frame. */
    @JvmStatic
    suspend fun b(state: vf, animation: tn4, startTime: Long, block: (vf) -> kotlin.Unit) {
        var playTime = 0L
        state.f = true
        while (true) {
            state.b.value = animation.valueAt(playTime)
            state.d = startTime + playTime
            block(state)
            if (playTime >= animation.durationNanos) break
            delay(16)
            playTime += 16_000_000L
        }
        state.c = ag(FloatArray(state.c.values.size))
        state.e = state.d
        state.f = false
    }
}

/**
 * Compose's Animatable: a value animated with converter [a]; [c] is its animation state, [e] its
 * target and [d] whether it runs.
 */
open class CaseFactory(initialValue: Any?, @JvmField val a: AnimationConverter) {
    @JvmField var c = vf(a, initialValue, ag(FloatArray(0)), Long.MIN_VALUE, Long.MIN_VALUE, false)
    @JvmField val e = SnapshotState(initialValue)
    @JvmField val d = SnapshotState(false)

    val value: Any? get() = c.b.value
    val targetValue: Any? get() = e.value

    /** Ends the running animation. */
    fun c() {
        c.f = false
        d.value = false
    }

    /** Animates the value to [target]. */
    suspend fun animateTo(target: Any?, @Suppress("UNUSED_PARAMETER") spec: Any?): sf {
        e.value = target
        d.value = true
        try {
            ee6.b(c, tn4(target), System.nanoTime()) {}
        } finally {
            c()
        }
        return sf(c, rf.Finished)
    }
}

/**
 * Animates [animatable] to [target] with the spec in [spec] unless it is already heading there,
 * then tells the listener in [listener] the value reached (Compose's animateValueAsState step).
 */
class CaseTask(
    private val target: Any?,
    private val animatable: CaseFactory,
    private val spec: ColorProvider,
    private val listener: ColorProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (target != animatable.targetValue) {
            animatable.animateTo(target, spec.value)
            (listener.value as ContentLambda?)?.invoke(animatable.value)
        }
    }
}
