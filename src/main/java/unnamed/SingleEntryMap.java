/*
 * Read-only Map holding exactly one entry, with its key at entries[0] and its value at entries[1].
 * kind picks one of two families of view classes for entrySet, keySet and values; in every method
 * shown, both branches give the same answer and differ only in which view type they build. Views
 * are created on first use and kept in transient fields, so they are not serialized and are
 * rebuilt after deserialization. Every mutator throws UnsupportedOperationException, size is
 * always 1, and lookups, equality and hashing follow the usual Map contracts.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SingleEntryMap implements Map, Serializable {

    /**
     * 0 selects MapEntrySetView, SingleElementCollection and MapKeySetView, and any other value
     * selects SingleEntrySetView, SingleElementSet and SingleKeySetView. Because kind is final,
     * the cached views always match the casts made on them.
     */
    public final byte kind;

    public SingleEntryMap(Object[] kvs, byte kind) {
        this.entries = kvs;
        this.kind = kind;
    }

    /**
     * Holds the key and the value; the map only reads indexes 0 and 1, and get requires both to be
     * non-null.
     */
    public final Object[] entries;

    /**
     * Shared by entrySet and hashCode, so whichever runs first builds the view that the other
     * reuses.
     */
    public transient AbstractCollection entrySetCache;
    public transient AbstractCollection keySetCache;
    public transient AbstractCollection valuesCache;

    @Override
    public final void clear() {
        switch (this.kind) {
            // Every write operation throws regardless of kind, which leaves the single entry
            // fixed.
            case 0: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        switch (this.kind) {
            // Because get rejects a null stored value, a non-null result means the key matched, so
            // this is a plain key test.
            case 0: return this.get(key) != null;
            default: return this.get(key) != null;
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (this.kind) {
            case 0: {
                // The values view is built over index 1 and cached, so later calls to values
                // return this same object.
                SingleElementCollection vs = (SingleElementCollection) valuesCache;
                if (vs == null) {
                    vs = new SingleElementCollection(entries, 1);
                    valuesCache = (AbstractCollection) vs;
                }
                // Delegates the value test to the view, so the view's equality rules decide the
                // match.
                return vs.contains(value);
            }
            default: {
                SingleElementSet vs = (SingleElementSet) valuesCache;
                if (vs == null) {
                    vs = new SingleElementSet(entries, 1);
                    valuesCache = (AbstractCollection) vs;
                }
                return vs.contains(value);
            }
        }
    }

    @Override
    public final Set entrySet() {
        switch (this.kind) {
            case 0: {
                MapEntrySetView es = (MapEntrySetView) entrySetCache;
                if (es == null) {
                    es = new MapEntrySetView(this, entries);
                    entrySetCache = (AbstractCollection) es;
                }
                // Later calls return the cached view rather than a new one.
                return es;
            }
            default: {
                SingleEntrySetView es = (SingleEntrySetView) entrySetCache;
                if (es == null) {
                    es = new SingleEntrySetView(this, entries);
                    entrySetCache = (AbstractCollection) es;
                }
                return es;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean ret;
        switch (this.kind) {
            case 0: {
                if (this == other) { ret = true; break; }
                if (!(other instanceof Map)) { ret = false; break; }
                Map map = (Map) other;
                // Follows the Map contract: any Map with the same single entry is equal, whatever
                // its class.
                ret = this.entrySet().equals(map.entrySet());
                break;
            }
            default: {
                if (this == other) { ret = true; break; }
                if (!(other instanceof Map)) { ret = false; break; }
                Map map = (Map) other;
                ret = this.entrySet().equals(map.entrySet());
                break;
            }
        }
        return ret;
    }

    @Override
    public final Object get(Object key) {
        Object ret = null;
        switch (this.kind) {
            case 0: {
                Object entry;
                // A null key never matches and gives null without touching the entries.
                if (key != null) {
                    Object first = entries[0];
                    // Throws NullPointerException if the stored key is null, and the value check
                    // below does the same for a null stored value.
                    Objects.requireNonNull(first);
                    if (first.equals(key)) {
                        entry = entries[1];
                        Objects.requireNonNull(entry);
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
                if (entry != null) {
                    ret = entry;
                    break;
                }
                break;
            }
            default: {
                Object entry;
                if (key != null) {
                    Object first = entries[0];
                    // getClass throws on null here, giving the same check as requireNonNull in the
                    // other branch.
                    first.getClass();
                    if (first.equals(key)) {
                        entry = entries[1];
                        entry.getClass();
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
                if (entry != null) {
                    ret = entry;
                    break;
                }
                break;
            }
        }
        return ret;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object ret;
        switch (this.kind) {
            case 0: {
                Object value = this.get(key);
                // A found value is returned as is, and a miss, including a null key, gives
                // defaultValue; for example, getOrDefault("x", 0) on {a=1} returns 0.
                if (value != null) {
                    ret = value;
                } else {
                    ret = defaultValue;
                }
                break;
            }
            default: {
                Object value = this.get(key);
                if (value != null) {
                    ret = value;
                } else {
                    ret = defaultValue;
                }
                break;
            }
        }
        return ret;
    }

    @Override
    public final int hashCode() {
        int ret;
        switch (this.kind) {
            case 0: {
                MapEntrySetView es = (MapEntrySetView) entrySetCache;
                if (es == null) {
                    es = new MapEntrySetView(this, entries);
                    entrySetCache = (AbstractCollection) es;
                }
                // Both branches give the hash of the entry set. This one delegates to SetUtils,
                // and the other sums the hash codes of the entries, which for a map of one entry
                // is just that entry's hash.
                ret = SetUtils.hashCode(es);
                break;
            }
            default: {
                SingleEntrySetView es = (SingleEntrySetView) entrySetCache;
                if (es == null) {
                    es = new SingleEntrySetView(this, entries);
                    entrySetCache = (AbstractCollection) es;
                }
                Iterator it = es.iterator();
                int acc = 0;
                while (it.hasNext()) {
                    Object e = (Object) it.next();
                    // A null entry would add 0 instead of throwing.
                    acc += (e != null ? e.hashCode() : 0);
                }
                ret = acc;
                break;
            }
        }
        return ret;
    }

    @Override
    public final boolean isEmpty() {
        boolean empty;
        switch (this.kind) {
            // The map always holds its one entry, so it is never empty.
            case 0: empty = false; break;
            default: empty = false; break;
        }
        return empty;
    }

    @Override
    public final Set keySet() {
        switch (this.kind) {
            case 0: {
                MapKeySetView ks = (MapKeySetView) keySetCache;
                if (ks == null) {
                    // The key view wraps index 0 of the same array, so it reflects the one stored
                    // key.
                    SingleElementCollection vs = new SingleElementCollection(entries, 0);
                    ks = new MapKeySetView(this, vs);
                    keySetCache = (AbstractCollection) ks;
                }
                return ks;
            }
            default: {
                SingleKeySetView ks = (SingleKeySetView) keySetCache;
                if (ks == null) {
                    SingleElementSet ch = new SingleElementSet(entries, 0);
                    ks = new SingleKeySetView(this, ch);
                    keySetCache = (AbstractCollection) ks;
                }
                return ks;
            }
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        switch (this.kind) {
            case 0: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void putAll(Map from) {
        switch (this.kind) {
            case 0: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object remove(Object key) {
        switch (this.kind) {
            case 0: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int size() {
        int n;
        switch (this.kind) {
            // Fixed at one, matching the two-slot entries array.
            case 0: n = 1; break;
            default: n = 1; break;
        }
        return n;
    }

    @Override
    public final String toString() {
        String ret;
        switch (this.kind) {
            case 0: {
                // Produces the usual Map form, such as {a=1}; the ", " separator is added only
                // before entries after the first, so with one entry it never appears.
                StringBuilder sb = new StringBuilder((int) 8);
                sb.append('{');
                boolean first = true;
                Iterator it = ((MapEntrySetView) this.entrySet()).iterator();
                while (it.hasNext()) {
                    Map.Entry e = (Map.Entry) it.next();
                    if (!first) {
                        sb.append(", ");
                    }
                    sb.append(e.getKey());
                    sb.append('=');
                    sb.append(e.getValue());
                    first = false;
                }
                sb.append('}');
                ret = sb.toString();
                break;
            }
            default: {
                StringBuilder sb = new StringBuilder((int) 8);
                sb.append('{');
                boolean first = true;
                Iterator it = ((SingleEntrySetView) this.entrySet()).iterator();
                while (it.hasNext()) {
                    Map.Entry e = (Map.Entry) it.next();
                    if (!first) {
                        sb.append(", ");
                    }
                    sb.append(e.getKey());
                    sb.append('=');
                    sb.append(e.getValue());
                    first = false;
                }
                sb.append('}');
                ret = sb.toString();
                break;
            }
        }
        return ret;
    }

    @Override
    public final Collection values() {
        switch (this.kind) {
            case 0: {
                SingleElementCollection vs = (SingleElementCollection) valuesCache;
                if (vs == null) {
                    // The same lazily cached values view that containsValue uses.
                    vs = new SingleElementCollection(entries, 1);
                    valuesCache = (AbstractCollection) vs;
                }
                return vs;
            }
            default: {
                SingleElementSet vs = (SingleElementSet) valuesCache;
                if (vs == null) {
                    vs = new SingleElementSet(entries, 1);
                    valuesCache = (AbstractCollection) vs;
                }
                return vs;
            }
        }
    }
}
