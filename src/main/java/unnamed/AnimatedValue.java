/*
 * Holds an animation's progress fraction, kind, duration and an optional interpolator, and maps
 * the raw fraction through that interpolator on request; the weight is 1 unless a subclass
 * overrides getWeight.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimatedValue {
    public float fraction;
    public final Interpolator interpolator;
    public final int kind;
    public final long duration;
    /** The animated value as a state (as Compose's Animatable gives it to a draw). */
    public final SnapshotState current = new SnapshotState(0.0f);

    public AnimatedValue(int kind, Interpolator interpolator, long duration) {
        this.kind = kind;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getWeight() {
        return 1.0f;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * With no interpolator the raw fraction comes back unchanged, so a fraction of 0.5 yields 0.5;
     * otherwise the interpolator's curve decides the result.
     */
    public float getInterpolatedFraction() {
        float fraction = this.fraction;
        TimeInterpolator timeInterpolator = this.interpolator;
        float interpolation = timeInterpolator != null ? timeInterpolator.getInterpolation(fraction) : fraction;
        return interpolation;
    }

    public int getKind() {
        return kind;
    }

    public void setFraction(float f2) {
        this.fraction = f2;
    }
}
