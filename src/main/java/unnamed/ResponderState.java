package unnamed;

import java.util.List;

/** Message 2 sent; waiting for message 3. Messages that arrive meanwhile are kept. */
public final class ResponderState extends HandshakeState2 {
    public final HandshakeState handshake;
    public final List messages;

    public ResponderState(HandshakeState handshake, List messages) {
        this.handshake = handshake;
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "Responder";
    }
}
