package unnamed;

/**
 * Continuation for RelayClient.closeSession. It keeps the resumed result and the state label
 * between suspensions.
 */
public final class ChatSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final RelayClient client;

    public ChatSuspendContinuation(RelayClient client, Continuation2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters closeSession with this object so that it continues from the stored label.
        return this.client.closeSession(null, this);
    }
}
