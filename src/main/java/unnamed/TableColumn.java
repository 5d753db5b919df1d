package unnamed;

/** An expected or found column of a table: Room's TableInfo.Column. */
public final class TableColumn {
    public final androidx.room.util.TableInfo.Column column;

    public TableColumn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
