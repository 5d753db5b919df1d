package unnamed;

/** The handshake failed, for the given reason. */
public final class FailedState extends HandshakeState2 {
    public final String reason;

    public FailedState(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Failed(" + reason + ")";
    }
}
