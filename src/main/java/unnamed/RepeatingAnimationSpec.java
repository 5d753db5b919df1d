/*
 * Builds animations that repeat without end. The inner spec's animation is wrapped together with
 * an interpolator. The constructor rejects inner specs whose cycle would last zero milliseconds.
 * Equality needs an equal inner spec and the very same interpolator instance.
 */
package unnamed;

public final class RepeatingAnimationSpec implements SpecFactory {
    public final AnimationSpec animationSpec;
    public final Interpolator interpolator;

    public RepeatingAnimationSpec(AnimationSpec animationSpec,
                                  Interpolator interpolator) {
        this.animationSpec = animationSpec;
        this.interpolator = interpolator;
        // Only duration, keyframes and delayed specs are inspected. Any other spec kind passes the
        // check no matter what its length is.
        boolean invalidDuration = false;
        if (animationSpec instanceof DurationSpec) {
            invalidDuration = ((DurationSpec) animationSpec).durationMillis == 0;
        } else if (animationSpec instanceof KeyframesSpec) {
            invalidDuration = ((KeyframesSpec) animationSpec).durationMillis == 0;
        } else if (animationSpec instanceof DelayedSpec) {
            // For a delayed spec, the inner spec's duration is checked. The delay itself is not
            // counted toward the cycle length.
            invalidDuration = ((DelayedSpec) animationSpec).inner.durationMillis == 0;
        }
        if (invalidDuration) {
            Preconditions4.fail("Animation to be infinitely repeated cannot have a 0-duration");
            // If fail returns normally, throw null raises a NullPointerException, so construction
            // still cannot complete.
            throw null;
        }
    }

    @Override
    public VectorAnimation animate(AnimationConverter converter) {
        return new RepeatingVectorAnimation(this.animationSpec.create(converter), this.interpolator);
    }

    public boolean equals(Object other) {
        if (other instanceof RepeatingAnimationSpec) {
            RepeatingAnimationSpec rs = (RepeatingAnimationSpec) other;
            // The interpolator is compared by reference, while the inner spec is compared with
            // equals.
            if (rs.animationSpec.equals(this.animationSpec) &&
                    rs.interpolator == this.interpolator) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        int result = this.animationSpec.hashCode();
        // For example, a spec hash of 1 and an interpolator hash of 2 give (31 + 2) * 31 = 1023.
        return ((31 * result) + this.interpolator.hashCode()) * 31;
    }
}
