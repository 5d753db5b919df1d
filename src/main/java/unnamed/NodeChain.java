package unnamed;

/** A node's chain of modifier nodes, from its head (a sentinel, as in Compose's NodeChain). */
public final class NodeChain {
    public final ModifierNode head = new ModifierNode() {
    };
}
