package unnamed;

import androidx.room.RoomDatabase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The migrations a database builder was given, by start and end version (Room's migration
 * container); {@link #toRoom} hands them on to Room's.
 */
public final class MigrationRegistry {
    public final Map migrations = new LinkedHashMap();

    /** {@code kind} is the factory number the builder passes; there is one kind of registry. */
    public MigrationRegistry(byte kind) {
    }

    @SuppressWarnings("unchecked")
    public RoomDatabase.MigrationContainer toRoom() {
        RoomDatabase.MigrationContainer container = new RoomDatabase.MigrationContainer();
        for (Object byEnd : migrations.values()) {
            for (Object migration : ((Map) byEnd).values()) {
                container.addMigration(((SchemaMigration) migration).migration);
            }
        }
        return container;
    }
}
