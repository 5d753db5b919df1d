package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Read-only map over a TrieNode holding size entries. The node is never changed once shared
 * here, so the map never changes; every mutator throws UnsupportedOperationException.
 */
public final class PersistentEntryMap extends AbstractMap implements FrozenMap {
    public final TrieNode root;
    public final int size;

    public PersistentEntryMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.entries.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return this.root.entries.get(key);
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(this.root.entries).entrySet();
    }
}
