package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * One schema step of the app database, chosen by [kind]: 0 adds the mesh statistics table, 1 the
 * delivery-status index, 2 the messages' last_attempt_ms column. Each step leaves a database that
 * already has its part alone.
 */
class AppDatabaseAutoMigration(startVersion: Int, endVersion: Int, private val kind: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        when (kind) {
            0 -> connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `mesh_stats` (`id` INTEGER NOT NULL, `packets_relayed` INTEGER NOT NULL DEFAULT 0, `bytes_relayed` INTEGER NOT NULL DEFAULT 0, `packets_received` INTEGER NOT NULL DEFAULT 0, `bytes_received` INTEGER NOT NULL DEFAULT 0, `packets_sent` INTEGER NOT NULL DEFAULT 0, `bytes_sent` INTEGER NOT NULL DEFAULT 0, `messages_decrypted` INTEGER NOT NULL DEFAULT 0, `peers_seen_lifetime` INTEGER NOT NULL DEFAULT 0, `session_started_at_ms` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            )
            1 -> connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_delivery_status` ON `messages` (`delivery_status`)")
            else -> {
                val hasColumn = connection.prepare("SELECT 1 FROM pragma_table_info('messages') WHERE name = 'last_attempt_ms'").use { it.step() }
                if (!hasColumn) {
                    connection.execSQL("ALTER TABLE `messages` ADD COLUMN `last_attempt_ms` INTEGER NOT NULL DEFAULT 0")
                }
            }
        }
    }
}
