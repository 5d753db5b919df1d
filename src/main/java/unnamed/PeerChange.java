package unnamed;

/** A change of a peer, handed to the callback that follows peers; it carries no members of its own. */
public interface PeerChange {
}
