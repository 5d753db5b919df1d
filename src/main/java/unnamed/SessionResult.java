package unnamed;

import java.util.List;

/** A finished handshake: the last message to send (if any) and the messages kept meanwhile. */
public final class SessionResult {
    public final byte[] message;
    public final List pendingMessages;

    public SessionResult(byte[] message, List pendingMessages) {
        this.message = message;
        this.pendingMessages = pendingMessages;
    }
}
