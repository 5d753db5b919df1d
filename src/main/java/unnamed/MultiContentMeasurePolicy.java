/*
 * Adapts a ContentMeasurePolicy to LayoutMeasurer. Every measuring and intrinsic call ignores the
 * list it receives and passes IntrinsicHelper.childrenOf(scope) to the wrapped policy, along with
 * the same scope and constraint. Equality and hashing depend only on the wrapped policy, so two
 * wrappers around equal policies are interchangeable.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicy implements LayoutMeasurer {
    public final ContentMeasurePolicy measurePolicy;

    public MultiContentMeasurePolicy(ContentMeasurePolicy contentMeasurePolicy) {
        this.measurePolicy = contentMeasurePolicy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        // Compares the wrapped policies with Contracts.equal rather than comparing the wrappers by
        // identity.
        return Contracts.equal(this.measurePolicy, ((MultiContentMeasurePolicy) other).measurePolicy);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both depend only on measurePolicy.
        return this.measurePolicy.hashCode();
    }

    @Override // unnamed.LayoutMeasurer
    public final int maxIntrinsicHeight(ResultSource resultSource, List list, int constraint) {
        // The list argument is never read; the children are looked up again from the scope each
        // time.
        return this.measurePolicy.maxIntrinsicHeight(resultSource, IntrinsicHelper.childrenOf(resultSource), constraint);
    }

    @Override // unnamed.LayoutMeasurer
    public final int maxIntrinsicWidth(ResultSource resultSource, List list, int constraint) {
        return this.measurePolicy.maxIntrinsicWidth(resultSource, IntrinsicHelper.childrenOf(resultSource), constraint);
    }

    @Override // unnamed.LayoutMeasurer
    public final ResultValue measure_3p2s80s(LookupRequest lookupRequest, List list, long constraints) {
        // Same substitution as the intrinsic methods: children come from lookupRequest, and
        // constraints pass through untouched.
        return this.measurePolicy.measure(lookupRequest, IntrinsicHelper.childrenOf(lookupRequest), constraints);
    }

    @Override // unnamed.LayoutMeasurer
    public final int minIntrinsicHeight(ResultSource resultSource, List list, int constraint) {
        return this.measurePolicy.minIntrinsicHeight(resultSource, IntrinsicHelper.childrenOf(resultSource), constraint);
    }

    @Override // unnamed.LayoutMeasurer
    public final int minIntrinsicWidth(ResultSource resultSource, List list, int constraint) {
        return this.measurePolicy.minIntrinsicWidth(resultSource, IntrinsicHelper.childrenOf(resultSource), constraint);
    }

    @Override
    public final String toString() {
        // The printed class name is MultiContentMeasurePolicyImpl, not this class's own name.
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ')';
    }
}
