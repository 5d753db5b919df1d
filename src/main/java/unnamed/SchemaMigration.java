package unnamed;

import androidx.room.migration.Migration;

/** A Room migration with its start and end versions as the builder reads them. */
public final class SchemaMigration {
    public final Migration migration;
    public final byte startVersion;
    public final byte endVersion;

    public SchemaMigration(Migration migration) {
        this.migration = migration;
        this.startVersion = (byte) migration.getStartVersion();
        this.endVersion = (byte) migration.getEndVersion();
    }

    @Override
    public String toString() {
        return "Migration(" + startVersion + " -> " + endVersion + ")";
    }
}
