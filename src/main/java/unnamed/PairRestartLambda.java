/*
 * Calls one of two composables again with the stored providers and change flags; the second
 * argument is ignored and the call returns Unit.
 */
package unnamed;

/** Composes the two-button row (kind 0) or the reset dialog (kind 1) again. */
public final class PairRestartLambda implements Function2 {
    public final Provider2 first;
    public final Provider2 second;
    public final int changed;
    public final byte kind;

    public PairRestartLambda(Provider2 first, Provider2 second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Kind 0 calls TwoColumnRow, and every other kind, not just 1, calls DualActionButtons,
        // each with bit 0 of changed set.
        if (kind == 0) {
            AppScreensKt.TwoColumnRow(first, second, (Composer) composer, changed | 1);
        } else {
            AppScreensKt.DualActionButtons(first, second, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
