package unnamed;

import java.util.ArrayDeque;
import java.util.BitSet;

/**
 * Compose's SlotWriter as ArrayRangeUtils walks it (a plain stand-in): the open group, where it
 * ends, and which groups are nodes.
 */
public class SlotEditor {
    public int parent;
    public int currentGroup;
    public int currentGroupEnd;
    /** The enclosing groups' parent and end, innermost first. */
    public final ArrayDeque<int[]> open = new ArrayDeque<>();
    public final BitSet nodes = new BitSet();

    public final void skipToGroupEnd() {
        currentGroup = currentGroupEnd;
    }

    public final boolean isNode(int group) {
        return nodes.get(group);
    }

    /** Closes the open group: the enclosing group becomes current again. */
    public final void endGroup() {
        int[] outer = open.isEmpty() ? new int[] {0, 0} : open.pop();
        currentGroup = currentGroupEnd;
        parent = outer[0];
        currentGroupEnd = outer[1];
    }
}
