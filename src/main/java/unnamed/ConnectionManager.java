package unnamed;

import androidx.room.RoomDatabase;

/**
 * The database's connections: building it initializes Room on the database the transaction
 * function is bound to, with the builder's configuration, so that Room's own connection manager
 * opens Android's SQLite through the configured driver and the open delegate's schema.
 */
public final class ConnectionManager {
    public final DatabaseConfig configuration;
    public final Object openHelper;

    public ConnectionManager(DatabaseConfig configuration, RoomSchemaDelegate schema, FunctionReferenceAdapter transactions) {
        this(configuration, (Object) schema, transactions);
    }

    public ConnectionManager(DatabaseConfig configuration, BundledOpenHelperFactory factory, FunctionReferenceAdapter transactions) {
        this(configuration, (Object) factory, transactions);
    }

    private ConnectionManager(DatabaseConfig configuration, Object openHelper, FunctionReferenceAdapter transactions) {
        this.configuration = configuration;
        this.openHelper = openHelper;
        ((RoomDatabase) transactions.receiver).init$room_runtime(configuration.toRoom());
    }
}
