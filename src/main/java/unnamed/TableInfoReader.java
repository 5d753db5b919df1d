package unnamed;

/** Reads a table's schema from the database, as Room does. */
public final class TableInfoReader {
    public static TableInfo read(DatabaseConnection connection, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(connection, tableName));
    }
}
