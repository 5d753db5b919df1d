/*
 * Presents a Table either as an entry set (kind 0) or as a key set (any other kind), and each
 * method branches on that byte. In both views the size is the table's size. Iteration builds an
 * EntryIterator over the table's storage with eight RowCursors, whose byte follows the view: 0 for
 * entries and 1 otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet2 implements Collection2 {
    public final byte kind;
    public final Table table;

    public EntrySet(Table table, byte b) {
        super();
        this.kind = b;
        this.table = table;
    }

    @Override
    public final int getSize() {
        byte b = this.kind;
        Table table = this.table;
        switch (b) {
            case 0:
                return table.size;
            default:
                return table.size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.kind;
        Table table = this.table;
        switch (b) {
            case 0:
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = table.get(entry.getKey());
                    // A null stored value is ambiguous, so the entry matches only if its own value
                    // is null and the key is really present; otherwise an absent key would equal a
                    // null-valued entry.
                    if (obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null && table.containsKey(entry.getKey())) {
                        z = true;
                    }
                    return z;
                }
                return false;
            default:
                return table.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        Table table = this.table;
        int i = 0;
        switch (b) {
            case 0:
                TableStorage tableStorage = table.storage;
                Cursor[] cursorArr = new Cursor[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    cursorArr[i2] = new RowCursor((byte) 0);
                }
                return new EntryIterator(tableStorage, cursorArr);
            default:
                TableStorage tableStorage2 = table.storage;
                Cursor[] cursorArr2 = new Cursor[8];
                while (i < 8) {
                    cursorArr2[i] = new RowCursor((byte) 1);
                    i++;
                }
                return new EntryIterator(tableStorage2, cursorArr2);
        }
    }
}
