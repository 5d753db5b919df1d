package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of a typed tree: its type, key, metadata and children. */
public class Entry {
    public final int type;
    public final int key;
    public final Metadata metadata;
    public final List<Entry> children;

    public Entry(int type, int key, Metadata metadata, List<Entry> children) {
        this.type = type;
        this.key = key;
        this.metadata = metadata;
        this.children = children;
    }

    /** The children of owner that have the given type, in order. */
    public static List childrenOf(int type, Entry owner) {
        List<Entry> result = new ArrayList<>();
        for (Entry child : owner.children) {
            if (child.type == type) {
                result.add(child);
            }
        }
        return result;
    }
}
