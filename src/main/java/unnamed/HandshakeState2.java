package unnamed;

/** Where a {@link NoiseSession} stands in its handshake. */
public abstract class HandshakeState2 {
}
