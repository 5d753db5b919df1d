/*
 * Connects Room's open hooks to a RoomSchemaDelegate. Table creation and dropping, the pre- and
 * post-migrate steps and schema validation each wrap the SQLite connection with
 * DatabaseConnection.of and pass it on. Opening a connection turns foreign-key enforcement on,
 * then calls RoomDatabase's internalInitInvalidationTracker through reflection. Room and the
 * schema delegate get the same VERSION and IDENTITY_HASH.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The app database's open delegate for Room: [RoomSchemaDelegate] holds the schema; opening turns
 * foreign keys on (messages cascade with their conversation) and starts Room's invalidation
 * tracking.
 */
class AppDatabaseSchemaDelegate(private val db: RoomDatabase) :
    RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {

    private val schema = object : RoomSchemaDelegate(IDENTITY_HASH, VERSION, IDENTITY_HASH) {}

    override fun createAllTables(connection: SQLiteConnection) = schema.createAllTables(DatabaseConnection.of(connection))

    override fun dropAllTables(connection: SQLiteConnection) = schema.dropAllTables(DatabaseConnection.of(connection))

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // SQLite keeps foreign-key enforcement off by default and sets it per connection, so every
        // open sets it again.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // getDeclaredMethod throws NoSuchMethodException if RoomDatabase declares no such method
        // taking a SQLiteConnection.
        val init = RoomDatabase::class.java.getDeclaredMethod("internalInitInvalidationTracker", SQLiteConnection::class.java)
        init.isAccessible = true
        init.invoke(db, connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) = schema.onPreMigrate(DatabaseConnection.of(connection))

    override fun onPostMigrate(connection: SQLiteConnection) = schema.onPostMigrate(DatabaseConnection.of(connection))

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val result = schema.onValidateSchema(DatabaseConnection.of(connection))
        return RoomOpenDelegate.ValidationResult(result.isValid, result.expectedFoundMsg)
    }

    companion object {
        const val VERSION = 4
        const val IDENTITY_HASH = "8f2b0e4636ff584d961e373468fdf0b0"
    }
}
