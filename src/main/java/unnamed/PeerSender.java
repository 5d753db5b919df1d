package unnamed;

/**
 * What a Noise handshake step answers its peer through; the frame of
 * {@link MeshService#handleNoiseHandshake} keeps it across the send. Nothing calls a member of it.
 */
public interface PeerSender {
}
