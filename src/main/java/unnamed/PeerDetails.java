package unnamed;

/** What the peer details sheet shows of a peer: its name, id, key fingerprint, whether it is online and its avatar's style. */
public final class PeerDetails {
    public final String nickname;
    public final String peerId;
    public final String fingerprint;
    public final boolean online;
    public final Object avatarStyle;

    public PeerDetails(String nickname, String peerId, String fingerprint, boolean online, Object avatarStyle) {
        this.nickname = nickname;
        this.peerId = peerId;
        this.fingerprint = fingerprint;
        this.online = online;
        this.avatarStyle = avatarStyle;
    }
}
