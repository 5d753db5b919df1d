/*
 * Holds the state of a suspended readerLoop call on a RelayClient. Resuming stores the result,
 * sets the top bit of label and calls readerLoop again with this object, so it continues from the
 * saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowSuspendState extends Continuation2 {
    public final RelayClient this$0;
    public Object result;
    public int label;

    public FlowSuspendState(RelayClient relay, Continuation completion) {
        super(completion);

        this.this$0 = relay;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        this.label |= Integer.MIN_VALUE;

        return this.this$0.readerLoop(null, this);
    }
}
