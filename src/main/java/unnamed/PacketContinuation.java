/*
 * Holds the suspended state of MeshService.handlePacket: the current packet, the last resumed
 * result and the state label. Resuming routes back into handlePacket with this object.
 */
package unnamed;

import com.dorlaza.meshchat.protocol.BitchatPacket;

public final class PacketContinuation extends ContinuationBase {
    public BitchatPacket packet;
    public Object result;
    public int label;
    public final MeshService service;

    public PacketContinuation(MeshService meshService, ContinuationBase completion) {
        super(completion);
        service = meshService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label tells handlePacket it is being resumed with this continuation.
        label |= 0x80000000;
        return service.handlePacket(this);
    }
}
