/*
 * Stores keys, values and their hash codes in three parallel arrays, with hashes ascending over
 * slots 0 to size - 1. indexOf binary-searches the hashes, then walks the run of equal hashes to
 * find an equal key. put and removeAt shift the array tails to keep that order, so entries are
 * also reachable by a stable index until the next insert or removal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Compact map in parallel arrays sorted by key hash: lookups binary-search the hashes, and
 * entries are also reached by index 0 to size - 1 (keyAt, valueAt, removeAt).
 */
public class IndexedMap<K, V> {
    public int[] hashes;
    public Object[] keys;
    public Object[] values;
    public int size;

    public IndexedMap() {
        this(0);
    }

    public IndexedMap(int capacity) {
        this.hashes = new int[capacity];
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
    }

    /** Index of key, or a negative number (~insertion point) when absent. */
    public int indexOf(Object key) {
        // A null key hashes to 0, the same rule put uses when storing, so a null key can be stored
        // and found.
        int hash = key == null ? 0 : key.hashCode();
        int n = this.size;
        int i = Arrays.binarySearch(this.hashes, 0, n, hash);
        if (i < 0 || Objects.equals(key, this.keys[i])) {
            return i;
        }
        // Several keys can share a hash, and binarySearch may land anywhere in that run, so it is
        // scanned forward and then backward; end is left just past the run.
        int end = i + 1;
        for (; end < n && this.hashes[end] == hash; end++) {
            if (Objects.equals(key, this.keys[end])) {
                return end;
            }
        }
        for (int j = i - 1; j >= 0 && this.hashes[j] == hash; j--) {
            if (Objects.equals(key, this.keys[j])) {
                return j;
            }
        }
        // Reached only when the hash is present but no key in its run is equal. For example, with
        // hashes [5, 7, 7, 9] and an absent key of hash 7, end stops at 3, so this returns ~3 = -4
        // and put inserts at index 3, after the run.
        return ~end;
    }

    public K keyAt(int index) {
        Objects.checkIndex(index, this.size);
        return (K) this.keys[index];
    }

    public V valueAt(int index) {
        Objects.checkIndex(index, this.size);
        return (V) this.values[index];
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public V get(Object key) {
        int i = indexOf(key);
        return i >= 0 ? (V) this.values[i] : null;
    }

    /** Maps key to value and returns the previous value, or null when key was new. */
    public V put(K key, V value) {
        int i = indexOf(key);
        if (i >= 0) {
            V old = (V) this.values[i];
            this.values[i] = value;
            return old;
        }
        i = ~i;
        int n = this.size;
        if (n == this.hashes.length) {
            // Grows by about half plus one, with at least 4 slots: capacity goes 0 to 4, then 4 to
            // 7, then 7 to 11.
            int capacity = Math.max(4, n + (n >> 1) + 1);
            this.hashes = Arrays.copyOf(this.hashes, capacity);
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        // Moves the n - i entries from i onward up one slot to open slot i; when i equals n
        // nothing is copied.
        System.arraycopy(this.hashes, i, this.hashes, i + 1, n - i);
        System.arraycopy(this.keys, i, this.keys, i + 1, n - i);
        System.arraycopy(this.values, i, this.values, i + 1, n - i);
        this.hashes[i] = key == null ? 0 : key.hashCode();
        this.keys[i] = key;
        this.values[i] = value;
        this.size = n + 1;
        return null;
    }

    /** Removes the entry at index, shifting later entries down, and returns its value. */
    public V removeAt(int index) {
        int n = this.size;
        Objects.checkIndex(index, n);
        V old = (V) this.values[index];
        System.arraycopy(this.hashes, index + 1, this.hashes, index, n - index - 1);
        System.arraycopy(this.keys, index + 1, this.keys, index, n - index - 1);
        System.arraycopy(this.values, index + 1, this.values, index, n - index - 1);
        // The vacated last slot is nulled so the arrays stop holding that key and value; its stale
        // hash sits beyond size and is never read.
        this.keys[n - 1] = null;
        this.values[n - 1] = null;
        this.size = n - 1;
        return old;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public void clear() {
        // Capacity is kept. Only key and value references are cleared, since hashes past size are
        // never read.
        Arrays.fill(this.keys, 0, this.size, null);
        Arrays.fill(this.values, 0, this.size, null);
        this.size = 0;
    }
}
