/*
 * Keeps a map from Comparable keys to values as a sorted list of at most 16 entries, searched by
 * binary search, with any larger keys held in a TreeMap overflow. Every read checks the list first
 * and then the overflow. putEntry inserts into the list, and when the list is full its largest
 * entry is pushed into the overflow; removeAt pulls the smallest overflow entry back into the
 * list. This keeps every overflow key above every list key. Each mutator first calls checkMutable,
 * which throws once immutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class CompactSortedMap extends AbstractMap
{
    /**
     * Fixed at 0 in the static block below.
     */
    public static final int BASE_INDEX;
    public Map overflow;
    public Map overflowDescending;
    public boolean immutable;
    public List entries;
    public volatile EntrySetView overflowEntrySetView;

    static {
        BASE_INDEX = 0;
    }

    /**
     * Builds a map on shared empty collections; putEntry and getOverflowMap replace them with an
     * ArrayList and a TreeMap on the first write.
     */
    public static CompactSortedMap empty() {
        CompactSortedMap compactSortedMap = new CompactSortedMap();
        compactSortedMap.entries = Collections.emptyList();
        compactSortedMap.overflow = Collections.emptyMap();
        compactSortedMap.overflowDescending = Collections.emptyMap();
        return compactSortedMap;
    }

    /**
     * Returns the index of a matching entry, or -(insertionPoint + 1) when there is none. Example:
     * for keys [a, c, e] and key d, the loop goes mid=1 (c < d, low=2), then mid=2 (e > d,
     * high=1), and returns -3, which is insertion point 2.
     */
    public int binarySearch(Comparable key) {
        int mid;
        int low = 0;
        int high = this.entries.size() - 1;
        // Checks the last entry first, so keys added in ascending order skip the loop; a key above
        // [a, c, e] returns -(2 + 2) = -4, which is insertion point 3.
        if(high >= 0) {
            int cmp = key.compareTo(((SmallEntry) this.entries.get(high)).key);
            if(cmp > 0) {
                return -(high + 2);
            } else if(cmp == 0) {
                return high;
            }
        }
        while(low <= high) {
            mid = (low + high) / 2;
            int cmp2 = key.compareTo(((SmallEntry) this.entries.get(mid)).key);
            if(cmp2 < 0) {
                high = mid - 1;
            } else if(cmp2 <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public void checkMutable() {
        if(!this.immutable) {
            return;
        }
        ImmutableGuard.throwUnsupported();
    }

    public Map.Entry getEntry(int index) {
        return (Map.Entry) this.entries.get(index);
    }

    public Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = binarySearch(key);
        // An existing key is updated in place in the list, so the list size and the overflow do
        // not change.
        if(index >= 0) {
            return ((SmallEntry) this.entries.get(index)).setValue(value);
        }
        checkMutable();
        // Only the shared empty list from empty() needs replacing; an ArrayList that has been
        // emptied is kept.
        if(this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(16);
        }
        int insertionPoint = -(index + 1);
        // Position 16 or beyond means the list is full and the key is above all 16 list keys, so
        // it goes straight to the overflow.
        if(insertionPoint >= 16) {
            return getOverflowMap().put(key, value);
        }
        // With a full list, the entry at index 15 is the largest, so moving it to the overflow
        // keeps overflow keys above list keys. Example: for list keys 1..16, putting 0 moves 16 to
        // the overflow and inserts 0 at index 0.
        if(this.entries.size() == 16) {
            SmallEntry removed = (SmallEntry) this.entries.remove(15);
            getOverflowMap().put(removed.key, removed.value);
        }
        this.entries.add(insertionPoint, new SmallEntry(this, key, value));
        return null;
    }

    public void clear() {
        checkMutable();
        if(!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if(!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    public boolean containsKey(Object o) {
        Comparable comparable = (Comparable) o;
        // A key that is not Comparable throws ClassCastException here rather than returning false.
        return binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public Set overflowEntrySet() {
        return (Set) (this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet());
    }

    public SortedMap getOverflowMap() {
        checkMutable();
        // On the first overflow write, replaces the shared empty map with a TreeMap and keeps
        // overflowDescending as that map's descending view.
        if(this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.overflowDescending = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public Set entrySet() {
        // Creates the view lazily and caches it for later calls.
        if(this.overflowEntrySetView == null) {
            this.overflowEntrySetView = new EntrySetView(this, (byte) 1);
        }
        return this.overflowEntrySetView;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof CompactSortedMap)) {
            return super.equals(o);
        }
        CompactSortedMap other = (CompactSortedMap) o;
        int size = size();
        if(size != other.size()) {
            return false;
        }
        // When the list sizes match, entries are compared position by position, which works
        // because both lists are sorted. When they differ, the comparison falls back to comparing
        // the entry sets.
        int entryListSize = this.entries.size();
        if(entryListSize != other.entries.size()) {
            return ((AbstractSet) entrySet()).equals(other.entrySet());
        }
        for(int i = 0; i < entryListSize; i++) {
            if(!getEntry(i).equals(other.getEntry(i))) {
                return false;
            }
        }
        // The overflows are compared only when this map has any; the size check above already
        // makes the other map's overflow empty too.
        return entryListSize != size ? this.overflow.equals(other.overflow) : true;
    }

    public Object get(Object o) {
        Comparable comparable = (Comparable) o;
        int index = binarySearch(comparable);
        return index >= 0 ? ((SmallEntry) this.entries.get(index)).value : this.overflow.get(comparable);
    }

    public int hashCode() {
        int hashCode = 0;
        for(int i = 0; i < this.entries.size(); i++) {
            hashCode += ((SmallEntry) this.entries.get(i)).hashCode();
        }
        // Adds each list entry's hash to the overflow map's hash.
        return this.overflow.size() > 0 ? hashCode + this.overflow.hashCode() : hashCode;
    }

    public Object put(Object o, Object o2) {
        return putEntry((Comparable) o, o2);
    }

    public Object remove(Object o) {
        checkMutable();
        Comparable comparable = (Comparable) o;
        int index = binarySearch(comparable);
        if(index >= 0) {
            return removeAt(index);
        }
        // Keys not in the list are removed from the overflow only when it holds anything.
        if(this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    public Object removeAt(int index) {
        checkMutable();
        Object removed = ((SmallEntry) this.entries.remove(index)).value;
        if(!this.overflow.isEmpty()) {
            // Move the smallest overflow entry into the freed array slot
            Iterator iterator = getOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            // The entry is appended at the end of the list, and the list stays sorted because
            // every overflow key is above every list key.
            this.entries.add(new SmallEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return removed;
    }

    public int size() {
        return this.overflow.size() + this.entries.size();
    }
}
