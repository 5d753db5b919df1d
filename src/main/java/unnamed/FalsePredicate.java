/*
 * Condition whose test always returns false, so anything it guards never passes.
 */
package unnamed;

public final class FalsePredicate implements Condition {
    @Override
    public final boolean test() {
        return false;
    }
}
