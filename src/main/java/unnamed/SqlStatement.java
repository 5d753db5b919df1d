/*
 * Wraps an androidx.sqlite statement and passes each bind, read, reset, clear and close call
 * straight to it. It adds short aliases for binding text, stepping and reading text. Only stepping
 * translates errors: an android.database.SQLException raised there is rethrown as
 * androidx.sqlite's SQLiteException with the same message. The call order and the statement's
 * state stay those of the wrapped statement, since the wrapper keeps no state of its own.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared SQLite statement, handed on to androidx.sqlite's; {@code n}, {@code J} and {@code y}
 * and {@code bindString}/{@code getString} are the names the DAO code uses for binding text,
 * stepping and reading text. Android's SQLite errors come out as androidx.sqlite's, which Room
 * expects (an upsert tells a duplicate key by it).
 */
public class SqlStatement implements SQLiteStatement, DbStatement {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Same as bindString and bindText; as in androidx.sqlite, bind indexes start at 1 while column
     * indexes for reads start at 0.
     */
    public final void n(int index, String value) {
        statement.bindText(index, value);
    }

    public final void bindString(int index, String value) {
        statement.bindText(index, value);
    }

    /**
     * Goes through step rather than the wrapped statement, so the exception translation applies to
     * this alias too.
     */
    public final boolean J() {
        return step();
    }

    /**
     * Same as getString and getText: the text of the given column in the current row.
     */
    public final String y(int index) {
        return statement.getText(index);
    }

    public final String getString(int index) {
        return statement.getText(index);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    @Override
    public boolean step() {
        try {
            return statement.step();
        } catch (android.database.SQLException e) {
            throw new androidx.sqlite.SQLiteException(e.getMessage());
        }
    }

    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    /**
     * Closes the wrapped statement, because the wrapper holds nothing else to release.
     */
    @Override
    public void close() {
        statement.close();
    }
}
