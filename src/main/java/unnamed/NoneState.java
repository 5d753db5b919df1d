/*
 * Holds the single shared None handshake state, which prints as "None".
 */
package unnamed;

/** No handshake started yet. */
public final class NoneState extends HandshakeState2 {
    public static final NoneState INSTANCE = new NoneState();

    private NoneState() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
