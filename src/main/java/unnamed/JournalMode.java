package unnamed;

import androidx.room.RoomDatabase;

/** The database's journal mode, handed on to Room's. */
public enum JournalMode {
    TRUNCATE(RoomDatabase.JournalMode.TRUNCATE),
    WRITE_AHEAD_LOGGING(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING);

    public final RoomDatabase.JournalMode room;

    JournalMode(RoomDatabase.JournalMode room) {
        this.room = room;
    }
}
