/*
 * Holds the state of a suspended handleNoiseHandshake call on a MeshService, with slots for a
 * session, a sender, a peer and an iterator alongside label and result. Resuming stores the
 * result, sets the top bit of label and calls handleNoiseHandshake again with this object.
 */
package unnamed;

import com.dorlaza.meshchat.domain.PeerID;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class PeerRouteContinuation extends Continuation2 {
    public final MeshService this$0;
    public NoiseSession session;
    public PeerSender sender;
    public PeerID peer;
    public Iterator iterator;

    public int label;

    public PeerRouteContinuation(MeshService meshService, Continuation continuation) {
        super(continuation);

        this.this$0 = meshService;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this$0.handleNoiseHandshake(null, this);
    }
}
