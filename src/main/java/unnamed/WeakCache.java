package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A set laid out as androidx.collection's MutableScatterSet, so callers can walk it the same way:
 * {@link #slots} holds the elements, and {@link #control} one byte per slot, eight to a long:
 * 0x80 for an empty slot, the low 7 bits of the element's hash for a full one, and 0xFF after the
 * last slot. The slot count is a power of two minus one.
 */
public final class WeakCache {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int SENTINEL = 0xFF;

    public Object[] slots;
    public long[] control;
    private int size;

    public WeakCache() {
        allocate(7);
    }

    /** Adds the element; false when it is already in the set. */
    public boolean put(Object element) {
        int hash = hash(element);
        int capacity = slots.length;
        int index = (hash >>> 7) & capacity;
        for (int probe = 0; probe <= capacity; probe++) {
            int slot = (index + probe) & capacity;
            if (slot == capacity) {
                continue;
            }
            int tag = controlByte(slot);
            if (tag == EMPTY) {
                if (size + 1 > capacity - capacity / 8) {
                    grow();
                    return put(element);
                }
                slots[slot] = element;
                setControlByte(slot, hash & 0x7F);
                size++;
                return true;
            }
            if (tag == (hash & 0x7F) && Objects.equals(slots[slot], element)) {
                return false;
            }
        }
        grow();
        return put(element);
    }

    /** Removes the element; its slot stays taken, so later probes go on past it. */
    public boolean remove(Object element) {
        for (int slot = 0; slot < slots.length; slot++) {
            if (controlByte(slot) < EMPTY && Objects.equals(slots[slot], element)) {
                slots[slot] = null;
                setControlByte(slot, 0xFE);
                size--;
                return true;
            }
        }
        return false;
    }

    private void grow() {
        Object[] old = slots;
        long[] oldControl = control;
        allocate(old.length * 2 + 1);
        size = 0;
        for (int slot = 0; slot < old.length; slot++) {
            if (((oldControl[slot >> 3] >> ((slot & 7) << 3)) & 0xFF) < 0x80) {
                put(old[slot]);
            }
        }
    }

    private void allocate(int capacity) {
        slots = new Object[capacity];
        control = new long[(capacity + 15) / 8];
        Arrays.fill(control, ALL_EMPTY);
        setControlByte(capacity, SENTINEL);
    }

    private int controlByte(int slot) {
        return (int) ((control[slot >> 3] >> ((slot & 7) << 3)) & 0xFF);
    }

    private void setControlByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        control[slot >> 3] = (control[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object element) {
        int h = Objects.hashCode(element) * 0xCC9E2D51;
        return h ^ (h << 16);
    }
}
