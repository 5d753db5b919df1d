/*
 * Wraps Room's TableInfo.ForeignKey for building an expected foreign key and only holds it.
 */
package unnamed;

import java.util.List;

/** An expected foreign key of a table: Room's TableInfo.ForeignKey. */
public final class ForeignKeyInfo {
    public final androidx.room.util.TableInfo.ForeignKey foreignKey;

    public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        // Local and referenced column lists pair up by position.
        this.foreignKey = new androidx.room.util.TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
