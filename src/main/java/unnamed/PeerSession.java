package unnamed;

import com.dorlaza.meshchat.domain.PeerID;

/**
 * A peer in the catalog: its id, its nickname, its pinned Noise and signing keys, when it was first
 * and last seen, the data its catalog entry carries besides (a link name or the name announced
 * before), when it was authenticated (null if never) and its trust level.
 */
public final class PeerSession {
    public final PeerID peerId;
    public final String announceData;
    public final byte[] noisePublicKey;
    public final byte[] signingPublicKey;
    public final long firstSeenAt;
    public final long lastSeenAt;
    public final String nickname;
    public final Long authenticatedAt;
    public final int trustLevel;
    /** The id, Noise key and the last time the peer was heard, under the names the screens read. */
    public final PeerID id;
    public final byte[] noiseKey;
    public final long lastMessageAt;

    public PeerSession(PeerID peerId, String nickname, byte[] noisePublicKey, byte[] signingPublicKey,
            long firstSeenAt, long lastSeenAt, String announceData, Long authenticatedAt, int trustLevel) {
        this.peerId = peerId;
        this.announceData = announceData;
        this.noisePublicKey = noisePublicKey;
        this.signingPublicKey = signingPublicKey;
        this.firstSeenAt = firstSeenAt;
        this.lastSeenAt = lastSeenAt;
        this.nickname = nickname;
        this.authenticatedAt = authenticatedAt;
        this.trustLevel = trustLevel;
        this.id = peerId;
        this.noiseKey = noisePublicKey;
        this.lastMessageAt = lastSeenAt;
    }

    /**
     * Whether the peer is in reach: it was heard within the last 90 seconds, as long as packets
     * for it are kept (PeerMessageCache).
     */
    public boolean isConnected() {
        return System.currentTimeMillis() - lastSeenAt <= 90_000L;
    }

    /** Whether the peer was authenticated. */
    public boolean isVerified() {
        return authenticatedAt != null;
    }

    /** The signing key, the one the relay knows the peer by. */
    public byte[] getPublicKey() {
        return signingPublicKey;
    }

    /**
     * A copy of {@code session}: each field whose bit is set in {@code mask} (bit 0 the peer id,
     * in constructor order) keeps the session's value; the announce data (bit 6) is otherwise {@code announceData}.
     */
    public static PeerSession copy(PeerSession session, String announceData, int mask) {
        return new PeerSession(session.peerId, session.nickname, session.noisePublicKey, session.signingPublicKey,
                session.firstSeenAt, session.lastSeenAt, (mask & 64) != 0 ? session.announceData : announceData,
                session.authenticatedAt, session.trustLevel);
    }
}
