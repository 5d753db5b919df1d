package unnamed;

import androidx.sqlite.SQLiteConnection;

/** The connection a write lambda receives: an androidx.sqlite connection. */
public interface SupportSQLiteDatabase extends SQLiteConnection {
}
