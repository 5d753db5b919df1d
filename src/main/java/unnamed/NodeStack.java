package unnamed;

import java.util.ArrayList;

/** A stack of modifier nodes still to visit (Compose's MutableVector of nodes). */
public final class NodeStack {
    final ArrayList<ModifierNode> nodes;

    public NodeStack(ModifierNode[] initial) {
        nodes = new ArrayList<>(initial.length);
    }

    public void add(ModifierNode node) {
        nodes.add(node);
    }
}
