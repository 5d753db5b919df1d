package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Mutable map that keeps keys in insertion order in numbered slots. insertKey and indexOf return
 * slot numbers and removeAt(slot) deletes one; removed slots are reclaimed when space runs out.
 * EMPTY is a shared read-only instance: every change to it throws UnsupportedOperationException.
 */
public final class OrderedMap extends AbstractMap implements Serializable {
    public static final OrderedMap EMPTY = new OrderedMap();

    static {
        EMPTY.readOnly = true;
    }

    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public boolean[] live = new boolean[8];
    /** Slots in use, live or removed. */
    public int length;
    /** Live entries. */
    public int size;
    public int modCount;
    public boolean readOnly;
    private final HashMap slots = new HashMap();

    public OrderedMap() {
    }

    /** Throws UnsupportedOperationException when this map is read-only. */
    public void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Slot of key, or -1 when absent. */
    public int indexOf(Object key) {
        Integer slot = (Integer) this.slots.get(key);
        return slot == null ? -1 : slot;
    }

    /**
     * Adds key with a null value and returns its new slot; when key is already present, returns
     * -(slot + 1) and changes nothing.
     */
    public int insertKey(Object key) {
        checkMutable();
        Integer existing = (Integer) this.slots.get(key);
        if (existing != null) {
            return -existing - 1;
        }
        if (this.length == this.keys.length) {
            makeRoom();
        }
        int slot = this.length++;
        this.keys[slot] = key;
        this.live[slot] = true;
        this.slots.put(key, slot);
        this.size++;
        this.modCount++;
        return slot;
    }

    /** Removes the entry in a live slot. */
    public void removeAt(int slot) {
        checkMutable();
        if (slot < 0 || slot >= this.length || !this.live[slot]) {
            throw new IndexOutOfBoundsException("no entry in slot " + slot);
        }
        this.slots.remove(this.keys[slot]);
        this.keys[slot] = null;
        this.values[slot] = null;
        this.live[slot] = false;
        this.size--;
        this.modCount++;
    }

    private void makeRoom() {
        if (this.length - this.size >= this.keys.length / 4) {
            int j = 0;
            for (int i = 0; i < this.length; i++) {
                if (this.live[i]) {
                    this.keys[j] = this.keys[i];
                    this.values[j] = this.values[i];
                    this.live[j] = true;
                    this.slots.put(this.keys[j], j);
                    j++;
                }
            }
            Arrays.fill(this.keys, j, this.length, null);
            Arrays.fill(this.values, j, this.length, null);
            Arrays.fill(this.live, j, this.length, false);
            this.length = j;
            this.modCount++;
        }
        if (this.length == this.keys.length) {
            int capacity = Math.max(8, this.keys.length * 2);
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
            this.live = Arrays.copyOf(this.live, capacity);
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.slots.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        int slot = indexOf(key);
        return slot < 0 ? null : this.values[slot];
    }

    @Override
    public Object put(Object key, Object value) {
        int slot = insertKey(key);
        if (slot < 0) {
            slot = -slot - 1;
        }
        Object old = this.values[slot];
        this.values[slot] = value;
        return old;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int slot = indexOf(key);
        if (slot < 0) {
            return null;
        }
        Object old = this.values[slot];
        removeAt(slot);
        return old;
    }

    @Override
    public void clear() {
        checkMutable();
        Arrays.fill(this.keys, 0, this.length, null);
        Arrays.fill(this.values, 0, this.length, null);
        Arrays.fill(this.live, 0, this.length, false);
        this.slots.clear();
        this.length = 0;
        this.size = 0;
        this.modCount++;
    }

    /** Entry whose setValue writes into the slot. */
    Entry entryAt(int slot) {
        return new SimpleEntry(this.keys[slot], this.values[slot]) {
            @Override
            public Object setValue(Object value) {
                checkMutable();
                OrderedMap.this.values[slot] = value;
                return super.setValue(value);
            }
        };
    }

    /** Live entries in insertion order; removal and setValue write through. */
    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new SetIterator(OrderedMap.this, (byte) 0);
            }

            @Override
            public int size() {
                return OrderedMap.this.size;
            }
        };
    }
}
