/*
 * Wraps a Room table schema so two schemas can be compared. The wrapper either holds a Room
 * TableInfo as it is, or builds one from this package's column, foreign-key and index wrappers by
 * unwrapping each into its Room counterpart. Equality, hash and text all come from the wrapped
 * Room object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A table's columns, foreign keys and indices, compared the way Room compares them (its
 * TableInfo does the work).
 */
public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    /**
     * Each map value must be a TableColumn and each set element a ForeignKeyInfo or IndexInfo, or
     * the cast throws ClassCastException. Linked collections keep the caller's iteration order.
     */
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            roomColumns.put((String) e.getKey(), ((TableColumn) e.getValue()).column);
        }
        Set<androidx.room.util.TableInfo.ForeignKey> roomForeignKeys = new LinkedHashSet<>();
        for (Object key : foreignKeys) {
            roomForeignKeys.add(((ForeignKeyInfo) key).foreignKey);
        }
        Set<androidx.room.util.TableInfo.Index> roomIndices = new LinkedHashSet<>();
        for (Object index : indices) {
            roomIndices.add(((IndexInfo) index).index);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, roomForeignKeys, roomIndices);
    }

    @Override
    public boolean equals(Object other) {
        // Only another wrapper can be equal, so a bare Room TableInfo is never equal to this one.
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
