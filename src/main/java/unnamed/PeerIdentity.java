package unnamed;

import com.dorlaza.meshchat.domain.PeerID;

/**
 * The local identity: the Noise static private key and the Ed25519 signing seed. The peer ID and
 * the fingerprint come from the Noise public key.
 */
public final class PeerIdentity extends LocalProfile {
    public final byte[] noisePrivateKey;
    public final byte[] signingPrivateKey;

    public PeerIdentity(byte[] noisePrivateKey, byte[] signingPrivateKey) {
        this.noisePrivateKey = noisePrivateKey;
        this.signingPrivateKey = signingPrivateKey;
    }

    /** The X25519 public key of the Noise private key. */
    public byte[] noisePublicKey() {
        byte[] publicKey = new byte[32];
        byte[] basePoint = new byte[32];
        basePoint[0] = 9;
        X25519.scalarMult(publicKey, noisePrivateKey, basePoint);
        return publicKey;
    }

    public PeerID peerId() {
        return PeerID.Companion.fromNoisePublicKey(noisePublicKey());
    }

    /** {@link #peerId} under its getter name. */
    public PeerID getPeerId() {
        return peerId();
    }

    /** SHA-256 of the Noise public key, in hex. */
    public String fingerprint() {
        return ByteEncoding.INSTANCE.encode(PeerID.Companion.fingerprintOf(noisePublicKey()));
    }
}
