package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Mutable builder of a persistent map. It starts from a FrozenMap and changes root copy-on-write:
 * a node stamped with the current ownership token is changed in place, any other node is copied
 * first. getEntrySet() builds a PersistentEntryMap sharing root and takes a fresh token, so later
 * changes never reach a map already built.
 */
public abstract class MapBuilder extends AbstractMap {
    public TrieNode root;
    public Object ownership;

    protected MapBuilder(FrozenMap map) {
        this.ownership = new LegacyPlatformStore((byte) 16);
        if (map instanceof PersistentEntryMap) {
            this.root = ((PersistentEntryMap) map).root;
        } else {
            this.root = new TrieNode(new HashMap(map), this.ownership);
        }
    }

    /** Number of entries in the builder. */
    public final int entryCount() {
        return this.root.entries.size();
    }

    /** The root's entries, copied first when another owner holds the root. */
    private HashMap ownedEntries() {
        TrieNode node = this.root;
        if (node.owner != this.ownership) {
            node = new TrieNode(new HashMap(node.entries), this.ownership);
            this.root = node;
        }
        return node.entries;
    }

    /** The builder's current contents as a read-only map. */
    public FrozenMap toPersistentMap() {
        return getEntrySet();
    }

    /** Builds a read-only map of the current contents; later changes go to a copy of root. */
    public PersistentEntryMap getEntrySet() {
        this.ownership = new LegacyPlatformStore((byte) 16);
        return new PersistentEntryMap(this.root, entryCount());
    }

    @Override
    public int size() {
        return entryCount();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.entries.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return this.root.entries.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return this.root.entries.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return ownedEntries().put(key, value);
    }

    @Override
    public Object remove(Object key) {
        if (!this.root.entries.containsKey(key)) {
            return null;
        }
        return ownedEntries().remove(key);
    }

    @Override
    public void clear() {
        if (!this.root.entries.isEmpty()) {
            ownedEntries().clear();
        }
    }

    /** Live entries: iterator removal and Map.Entry.setValue write through to the builder. */
    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return ownedEntries().entrySet().iterator();
            }

            @Override
            public int size() {
                return entryCount();
            }
        };
    }
}
