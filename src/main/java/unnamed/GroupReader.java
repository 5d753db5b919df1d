package unnamed;

/** The composer's group stack as the early returns unwind it: {@code parent} is the open groups' depth. */
public class GroupReader {
    private final ComposerImpl composer;
    public int parent;

    GroupReader(ComposerImpl composer) {
        this.composer = composer;
    }

    /** Whether the open group at that depth holds a node. */
    public boolean isNode(int depth) {
        return composer.isNodeAt(depth);
    }
}
