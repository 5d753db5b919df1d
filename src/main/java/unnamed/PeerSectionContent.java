package unnamed;

/** A section of the peer sheet: kind 0 the key fingerprint, kind 1 the peer id; what the history (kind 2) listed is not in the source. */
public final class PeerSectionContent implements Function2 {
    public final PeerDetails peer;
    public final byte kind;

    public PeerSectionContent(PeerDetails peer, byte kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text = kind == 0 ? peer.fingerprint : kind == 1 ? peer.peerId : null;
        if (text != null) {
            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
