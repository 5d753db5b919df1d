/*
 * Wraps a one-argument callback and a boolean fixed at construction as a no-argument Provider2,
 * whose invoke hands the callback the negated flag and returns Unit.INSTANCE.
 */
package unnamed;

public final class ActionDispatch implements Provider2 {
    /**
     * Read only by the switch below; bytes outside 0 to 3, negatives included, take the default
     * branch.
     */
    public final byte kind;
    public final ContentLambda callback;
    /**
     * Final, so repeated invokes send the same value: with flag true every call is
     * callback.invoke(false).
     */
    public final boolean flag;

    public ActionDispatch(byte kind, ContentLambda callback, boolean flag) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
    }

    // Every kind passes the inverted flag to the callback.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.callback.invoke(!this.flag);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(!this.flag);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(!this.flag);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(!this.flag);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(!this.flag);
                return Unit.INSTANCE;
            }
        }
    }
}
