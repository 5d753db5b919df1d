package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A connection to the app's SQLite database, handed on to androidx.sqlite's; the DAO code also
 * knows it as {@link v04} and {@link SupportSQLiteDatabase}. Statements come wrapped as {@link SqlStatement}.
 */
public class DatabaseConnection implements SupportSQLiteDatabase, v04, DbConnection {
    public final SQLiteConnection connection;

    public DatabaseConnection(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** The connection itself when it is already wrapped, else a wrapper. */
    public static DatabaseConnection of(SQLiteConnection connection) {
        return connection instanceof DatabaseConnection ? (DatabaseConnection) connection : new DatabaseConnection(connection);
    }

    @Override
    public SqlStatement prepare(String sql) {
        return new SqlStatement(connection.prepare(sql));
    }

    @Override
    public final SqlStatement M(String sql) {
        return prepare(sql);
    }

    @Override
    public boolean inTransaction() {
        return connection.inTransaction();
    }

    @Override
    public void close() {
        connection.close();
    }
}
