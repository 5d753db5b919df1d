package unnamed;

import java.util.ArrayList;

/** A set of int keys in the order they were added. */
public final class IndexSet {
    private final ArrayList<Integer> keys;

    public IndexSet(int capacity) {
        this.keys = new ArrayList<>(capacity);
    }

    public void add(int key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
    }
}
