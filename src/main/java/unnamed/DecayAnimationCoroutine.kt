/*
 * Runs an animation built from the receiver's current state with the given spec and start time,
 * calls onUpdate with the receiver from ee6.b's callback, and returns an sf holding that animation
 * and its end reason.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun nf.decayAnimation(
    initialVelocity: Any?,
    animationSpec: tn4,
    startTime: Long,
    onUpdate: ((nf) -> Unit)?,
): sf {
    try {
        // Seed the running state: velocity vector, target value and running flag.
        c.c = a.a.invoke(initialVelocity) as ag
        e.value = animationSpec.c
        d.value = true

        val current = c
        val clampingAnimation = vf(
            current.a,
            current.b.value,
            ia7.b(current.c),
            current.d,
            Long.MIN_VALUE,
            current.f,
        )

        val reachedBound = du3()
        ee6.b(clampingAnimation, animationSpec, startTime) {
            onUpdate?.invoke(this)
        }

        val endReason = if (reachedBound.a) {
            rf.BoundReached
        } else {
            rf.Finished
        }

        c()

        return sf(clampingAnimation, endReason)
    } catch (e: CancellationException) {
        c()
        throw e
    }
}
