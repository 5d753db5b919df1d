/*
 * Holds the locals and resume label of a suspended mergePeerRecord call on its MessageLoader;
 * resuming stores the result, sets the label's sign bit, and re-enters mergePeerRecord with this
 * object.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
    public MessageLoader loader;
    public String id;
    public PeerRecord record;
    public String token;
    public Object result;
    public int label;
    public final MessageLoader this$0;

    public StateMachineContinuation(MessageLoader messageLoader, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = messageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MessageLoader.mergePeerRecord(this.this$0, null, null, this);
    }
}
