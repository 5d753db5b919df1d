package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** Read-only list builders, and running plain SQL. */
public final class BitmaskUtils {
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static <T> List<T> singleton(T item) {
        return Collections.singletonList(item);
    }

    public static List<String> columns(String column) {
        return Collections.singletonList(column);
    }

    public static List<String> columnsOf(String[] columns) {
        return Arrays.asList(columns);
    }

    /** Runs one SQL statement that returns no rows. */
    public static void execSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
