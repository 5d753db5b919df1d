/*
 * Map builder view that accepts only EntryKey keys and EntryValue values. For any other type it
 * answers false, null or the given default instead of delegating. It caches the PersistentEntryMap
 * it builds, so repeated reads share one instance while the root is unchanged.
 */
package unnamed;

public final class CachedEntryMap extends MapBuilder {

    public PersistentEntryMap cachedEntrySet;

    @Override
    public final boolean containsKey(Object obj) {
        return !(obj instanceof EntryKey) ? false : super.containsKey((EntryKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return !(obj instanceof EntryValue) ? false : super.containsValue((EntryValue) obj);
    }

    /**
     * Shares the cache with getEntrySet, so two calls with no change in between return the same
     * map.
     */
    @Override
    public final FrozenMap toPersistentMap() {
        return getEntrySet();
    }

    @Override
    public final Object get(Object obj) {
        return !(obj instanceof EntryKey) ? null : super.get((EntryKey) obj);
    }

    /**
     * When the key is an EntryKey, the default is cast to EntryValue, so a default of another type
     * throws ClassCastException.
     */
    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        return !(obj instanceof EntryKey) ? obj2 : super.getOrDefault((EntryKey) obj, (EntryValue) obj2);
    }

    public CachedEntryMap(FrozenMap sortedList) {
        super(sortedList);
    }

    // builds the map on first use, then rebuilds it only when the root node changed since the last build
    @Override
    public final PersistentEntryMap getEntrySet() {
        TrieNode root = this.root;
        PersistentEntryMap cached = this.cachedEntrySet;
        if (cached == null || root != cached.root) {
            // Each rebuild installs a fresh ownership store before the new map is built from the
            // current root and entry count.
            this.ownership = new LegacyPlatformStore((byte) 16);
            cached = new PersistentEntryMap(this.root, entryCount());
        }
        this.cachedEntrySet = cached;
        return cached;
    }

    @Override
    public final Object remove(Object obj) {
        return !(obj instanceof EntryKey) ? null : super.remove((EntryKey) obj);
    }
}
