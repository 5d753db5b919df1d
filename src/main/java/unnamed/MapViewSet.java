/*
 * Set view over a BackingMap that shows either its entries or its keys. The kind byte picks the
 * view: 0 gives entries and any other value gives keys. Reads, removals and clear go straight to
 * the map, so a change made through the view shows in the map. Adding is refused in both views.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends MutableSetBase {
    public final byte kind;
    public final BackingMap map;

    public MapViewSet(BackingMap backingMap, byte b) {
        super(0);
        this.kind = b;
        this.map = backingMap;
    }

    /**
     * Adding always fails. For kind 0 the argument is cast to Map.Entry first, so a non-entry
     * throws ClassCastException instead of UnsupportedOperationException.
     */
    @Override
    public final boolean add(Object obj) {
        Map.Entry entry;
        switch (this.kind) {
            case 0:
                entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        // Both kinds clear the whole backing map; the switch selects nothing.
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        BackingMap map;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    map = this.map;
                    Object obj2 = map.get(key);
                    if (obj2 != null) {
                        if (!obj2.equals(entry.getValue())) {
                            return false;
                        }
                        return true;
                    }
                    // A null lookup can mean either no mapping or a mapping to null. The entry
                    // therefore matches only when its own value is null and the key is present.
                    // Example: a map holding {a=null} contains (a, null) but not (b, null).
                    if (entry.getValue() != null || !map.containsKey(entry.getKey())) {
                        return false;
                    }
                    return true;
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        BackingMap backingMap = this.map;
        switch (b) {
            case 0:
                return new EntryIterator(backingMap);
            default:
                // The key view iterates through a TextureGroup over the map built from eight
                // KeyNodeIterators, each created with kind 1.
                NodeIterator[] nodeIterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new KeyNodeIterator((byte) 1);
                }
                return new TextureGroup(backingMap, nodeIterators);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // The entry view removes only through the two-argument remove, passing the
                    // entry's key and its value.
                    return this.map.remove(entry.getKey(), entry.getValue());
                }
                return false;
            default:
                BackingMap backingMap = this.map;
                // Checking containsKey first lets the key view report whether anything was
                // removed, including a key mapped to null.
                if (backingMap.containsKey(obj)) {
                    backingMap.remove(obj);
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int count() {
        switch (this.kind) {
            case 0:
                return this.map.count();
            default:
                return this.map.count();
        }
    }
}
