package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/** Column lookups of a query's result (Room's SQLiteStatementUtil). */
public final class ColumnLookup {
    /** The index of the named column; throws IllegalArgumentException when there is none. */
    public static int indexOf(SqlStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
