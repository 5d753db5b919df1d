package unnamed;

import java.util.HashMap;

/**
 * Storage node of a persistent map: the entries, plus the ownership token of the one builder
 * allowed to change them in place. Anyone else must copy the node before changing it.
 */
public final class TrieNode {
    public final HashMap entries;
    public final Object owner;

    public TrieNode(HashMap entries, Object owner) {
        this.entries = entries;
        this.owner = owner;
    }
}
