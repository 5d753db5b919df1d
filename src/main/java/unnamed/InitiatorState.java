package unnamed;

import java.util.List;

/** Message 1 sent; waiting for message 2. Messages that arrive meanwhile are kept. */
public final class InitiatorState extends HandshakeState2 {
    public final HandshakeState initiator;
    public final List messages;

    public InitiatorState(HandshakeState initiator, List messages) {
        this.initiator = initiator;
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "Initiator";
    }
}
