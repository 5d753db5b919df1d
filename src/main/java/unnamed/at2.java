package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/** Column lookups of a query's result. */
public final class at2 {
    /** The index of the named column; throws IllegalArgumentException when there is none. */
    public static int b(SqlStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
