/*
 * Carries a Room database builder's settings as plain fields and converts them into Room's
 * DatabaseConfiguration. The constructor only stores its arguments. toRoom then hands Room the
 * name, migration settings, callbacks, journal mode, converters, auto-migration specs, driver and
 * query coroutine context.
 */
package unnamed;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.SQLiteDriver;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * What a database builder gathered (Room's database configuration); {@link #toRoom} hands it on
 * to Room's, with the SQLite driver and the query context.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final Object openHelperFactory;
    /**
     * Turned into Room's own container by its toRoom when this configuration is converted.
     */
    public final MigrationRegistry migrationContainer;
    public final List callbacks;
    /**
     * Only its room field reaches Room.
     */
    public final JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final Set migrationNotRequiredFrom;
    public final List typeConverters;
    public final List autoMigrationSpecs;
    public final SQLiteDriver sqliteDriver;
    /**
     * Must be a KotlinContext, because toRoom casts it to one to take the kotlinx context Room
     * runs queries in; any other implementation throws ClassCastException there.
     */
    public final CoroutineContext queryCoroutineContext;

    public DatabaseConfig(Context context, String name, Object openHelperFactory, MigrationRegistry migrationContainer,
            List callbacks, JournalMode journalMode, Executor queryExecutor, Executor transactionExecutor,
            Set migrationNotRequiredFrom, List typeConverters, List autoMigrationSpecs, SQLiteDriver sqliteDriver,
            CoroutineContext queryCoroutineContext) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.sqliteDriver = sqliteDriver;
        this.queryCoroutineContext = queryCoroutineContext;
    }

    /** Room's configuration of the same database: migrations required, none destructive. */
    @SuppressWarnings("unchecked")
    public DatabaseConfiguration toRoom() {
        // Dereferences migrationContainer and journalMode, so both must be non-null by the time
        // this runs.
        return new DatabaseConfiguration(name, migrationContainer.toRoom(), callbacks, journalMode.room, true, false,
                migrationNotRequiredFrom, typeConverters, autoMigrationSpecs, false, sqliteDriver,
                ((KotlinContext) queryCoroutineContext).kotlinContext);
    }
}
