/*
 * Maps case-insensitive keys to values, storing only int offsets into a shared TextBuffer and
 * reading text back through subSequence. Lookups and inserts use linear probing from the key hash
 * modulo capacity; put keeps duplicates rather than replacing them, chaining equal keys through
 * the sixth slot int. The int table is borrowed from TablePools and handed back on growth and on
 * clear.
 */
package unnamed;

/**
 * Case-insensitive open-addressing hash map whose keys and values are ranges of a shared text buffer.
 * Each slot takes six ints in the table: hash, key start, key end, value start, value end and the
 * index of the next slot with an equal key (-1 if none). A slot whose first int is -1 is empty.
 */
public final class StringTrieMap {
    /**
     * Count of occupied slots; put doubles the capacity once it reaches three quarters of
     * capacity.
     */
    public int size;
    /**
     * Slot count, starting at 0, so the first put always grows the table; see put for the sizes.
     */
    public int capacity;
    public final TextBuffer buffer;
    public IntTable table;

    public StringTrieMap(TextBuffer buffer) {
        this.buffer = buffer;
        table = (IntTable) TablePools.tables.acquire();
    }

    public final TextSlice get(String key) {
        if (size != 0) {
            // Probing stops only at an empty slot or a match, which relies on the load limit in
            // put keeping some slot empty.
            int index = Math.abs(TextHashing.hash(key, 0, key.length())) % capacity;
            while (true) {
                IntTable table = this.table;
                int slot = index * 6;
                if (table.get(slot) == -1) {
                    return null;
                }
                // With duplicate keys, the value of the first match met along the probe is
                // returned.
                if (keyMatches(key, slot)) {
                    int valueStart = this.table.get(slot + 3);
                    IntTable current = this.table;
                    slot += 4;
                    int valueEnd = current.get(slot);
                    return (TextSlice) this.buffer.subSequence(valueStart, valueEnd);
                }
                index++;
                index %= capacity;
            }
        }
        return null;
    }

    /** Compares the key stored in the slot with the given one, ignoring ASCII case. */
    public final boolean keyMatches(CharSequence key, int slot) {
        int start = table.get(slot + 1);
        int end = table.get(slot + 2);
        TextBuffer buffer = this.buffer;
        // Keys of different lengths are rejected before any char is read.
        if (end - start == key.length()) {
            for (int i = start; i < end; i++) {
                int stored = buffer.charAt(i);
                if (65 <= stored && stored < 91) {
                    stored += 32;
                }
                int given = key.charAt(i - start);
                if (65 <= given && given < 91) {
                    given += 32;
                }
                if (stored != given) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void put(int keyStart, int keyEnd, int valueStart, int valueEnd) {
        int size = this.size;
        int capacity = this.capacity;
        // Grow and re-insert every entry once the table is three quarters full
        if (size >= capacity * 0.75) {
            IntTable oldTable = this.table;
            int i = 0;
            this.size = 0;
            // 0 becomes 128, then 128 becomes 384 (256 | 128), and so on.
            this.capacity = capacity << 1 | 0x80;
            IntTable newTable = (IntTable) TablePools.tables.acquire();
            int cellCount = oldTable.cells.size() << 1 | 1;
            for (; i < cellCount; i++) {
                newTable.cells.add(TablePools.cellFactory.create());
            }
            this.table = newTable;
            // Each occupied old slot is put again, which recomputes its position and duplicate
            // links and restores size; it cannot grow again because size is below the new limit
            // (e.g. 96 < 288).
            SequenceIterator slots = SequenceBuilders.iterator(new OccupiedSlots(oldTable, null));
            while (slots.hasNext()) {
                int slot = ((Number) slots.next()).intValue();
                put(oldTable.get(slot + 1), oldTable.get(slot + 2), oldTable.get(slot + 3), oldTable.get(slot + 4));
            }
            TablePools.tables.release(oldTable);
            // Re-insertion must reproduce the old entry count exactly, else a requirement failure
            // is raised.
            if (size != this.size) {
                Failures.illegalArgument("Failed requirement.");
                return;
            }
        }
        TextBuffer buffer = this.buffer;
        int hash = Math.abs(TextHashing.hash(buffer, keyStart, keyEnd));
        CharSequence key = buffer.subSequence(keyStart, keyEnd);
        int index = hash % this.capacity;
        int previous = -1;
        int slot;
        // Walks to the first empty slot; previous ends at the last equal key seen before it, so a
        // new duplicate is appended to that chain.
        while (true) {
            IntTable table = this.table;
            slot = index * 6;
            if (table.get(slot) == -1) {
                break;
            }
            if (keyMatches(key, slot)) {
                previous = index;
            }
            index++;
            index %= this.capacity;
        }
        // Fills all six ints of the slot; the sixth is -1 because the new entry ends its chain.
        this.table.set(slot, hash);
        this.table.set(slot + 1, keyStart);
        this.table.set(slot + 2, keyEnd);
        this.table.set(slot + 3, valueStart);
        this.table.set(slot + 4, valueEnd);
        IntTable table = this.table;
        slot += 5;
        table.set(slot, -1);
        // Link the last entry with the same key to the new one
        if (previous != -1) {
            this.table.set(previous * 6 + 5, index);
        }
        this.size++;
    }

    /**
     * Zero capacity forces the next put to grow back to 128 slots on a fresh pooled table.
     */
    public final void clear() {
        this.size = 0;
        capacity = 0;
        TablePool tables = TablePools.tables;
        tables.release(table);
        table = (IntTable) tables.acquire();
    }

    @Override
    public final String toString() {
        // Writes one "key => value" line per occupied slot, in the order OccupiedSlots yields
        // them.
        StringBuilder builder = new StringBuilder();
        IntTable table = this.table;
        SequenceIterator slots = SequenceBuilders.iterator(new OccupiedSlots(table, null));
        while (slots.hasNext()) {
            int slot = ((Number) slots.next()).intValue();
            builder.append("");
            int keyStart = this.table.get(slot + 1);
            int keyEnd = this.table.get(slot + 2);
            TextBuffer buffer = this.buffer;
            builder.append(buffer.subSequence(keyStart, keyEnd));
            builder.append(" => ");
            builder.append((TextSlice) buffer.subSequence(this.table.get(slot + 3), this.table.get(slot + 4)));
            builder.append("\n");
        }
        return builder.toString();
    }
}
