package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/** Column lookups of a query's result. */
public final class StatementUtil {
    /** The index of the named column, or -1 when there is none. */
    public static int getColumnIndex(SqlStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }
}
