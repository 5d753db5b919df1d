/*
 * A value object that pairs a FailureReason with a flag saying whether fallback may be used, with
 * equality, hashing and a text form over both fields.
 */
package unnamed;

public final class FallbackFailure implements FailureResult {
    public final FailureReason failure;
    public final boolean isFallbackEligible;

    public FallbackFailure(FailureReason failure, boolean isFallbackEligible) {
        this.failure = failure;
        this.isFallbackEligible = isFallbackEligible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FallbackFailure)) {
            return false;
        }
        FallbackFailure that = (FallbackFailure) other;
        // failure is compared by identity, so two instances are equal only when they hold the same
        // FailureReason object.
        return this.failure == that.failure && this.isFallbackEligible == that.isFallbackEligible;
    }

    @Override
    public final int hashCode() {
        // Equal instances share one failure object, so their hashes agree.
        int result = this.failure.hashCode();
        return (result * 31) + Boolean.hashCode(this.isFallbackEligible);
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ", isFallbackEligible=" + this.isFallbackEligible + ")";
    }
}
