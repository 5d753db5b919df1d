package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Runs a DAO request on one of Room's connections (Room's performSuspending): a read-only one or
 * a writer, in a transaction when asked. The request gets the connection as a [DatabaseConnection].
 */
object DatabaseRunner {
    suspend fun run(request: ContentLambda, database: RoomDatabase, readOnly: Boolean, transaction: Boolean): Any? =
        performSuspending(database, readOnly, transaction) { connection ->
            request.invoke(DatabaseConnection.of(connection))
        }
}
