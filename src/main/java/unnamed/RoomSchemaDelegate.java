/*
 * Builds a fixed database schema of three tables (conversations, messages, mesh_stats) plus a
 * master table that stores the schema identity hash. It can also check a live database against
 * that same schema. createAllTables issues the DDL through BitmaskUtils.execSql. onValidateSchema
 * rebuilds the expected shape of each table as a TableInfo, reads the actual shape with
 * TableInfoReader.read, and compares the two table by table. The migrate hooks do nothing, while
 * drop and downgrade refuse to run.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class RoomSchemaDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyHash;

    /**
     * Arguments come in the order identity hash, version, legacy hash, which differs from the
     * field order, so callers must pass them in this order.
     */
    public RoomSchemaDelegate(String identityHash, int version, String legacyHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /**
     * Every statement uses IF NOT EXISTS, so calling this on a database that already has these
     * tables does not fail, but it also leaves an older table shape untouched, which
     * onValidateSchema would then reject.
     */
    public void createAllTables(DatabaseConnection database) {
        String sql1 = "CREATE TABLE IF NOT EXISTS `conversations` (`peer_id_hex` TEXT NOT NULL, `nickname` TEXT, `avatar_seed` TEXT NOT NULL, `last_message_at` INTEGER NOT NULL, `last_preview` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, PRIMARY KEY(`peer_id_hex`))";
        BitmaskUtils.execSql(database, sql1);
        // Deleting a conversation row removes its messages through ON DELETE CASCADE; the
        // conversations table is created first so the referenced parent exists.
        String sql2 = "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `peer_id_hex` TEXT NOT NULL, `is_outgoing` INTEGER NOT NULL, `sender_name` TEXT NOT NULL, `sender_peer_id_hex` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp_ms` INTEGER NOT NULL, `is_encrypted` INTEGER NOT NULL, `delivery_status` TEXT NOT NULL, `attachment_file_name` TEXT, `attachment_mime_type` TEXT, `attachment_size_bytes` INTEGER, `attachment_local_path` TEXT, `last_attempt_ms` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`peer_id_hex`) REFERENCES `conversations`(`peer_id_hex`) ON UPDATE NO ACTION ON DELETE CASCADE )";
        BitmaskUtils.execSql(database, sql2);
        // Putting peer first and timestamp second lets a query filtered by peer read matching rows
        // already ordered by time.
        String index1 = "CREATE INDEX IF NOT EXISTS `index_messages_peer_id_hex_timestamp_ms` ON `messages` (`peer_id_hex`, `timestamp_ms`)";
        BitmaskUtils.execSql(database, index1);
        String index2 = "CREATE INDEX IF NOT EXISTS `index_messages_delivery_status` ON `messages` (`delivery_status`)";
        BitmaskUtils.execSql(database, index2);
        String sql3 = "CREATE TABLE IF NOT EXISTS `mesh_stats` (`id` INTEGER NOT NULL, `packets_relayed` INTEGER NOT NULL DEFAULT 0, `bytes_relayed` INTEGER NOT NULL DEFAULT 0, `packets_received` INTEGER NOT NULL DEFAULT 0, `bytes_received` INTEGER NOT NULL DEFAULT 0, `packets_sent` INTEGER NOT NULL DEFAULT 0, `bytes_sent` INTEGER NOT NULL DEFAULT 0, `messages_decrypted` INTEGER NOT NULL DEFAULT 0, `peers_seen_lifetime` INTEGER NOT NULL DEFAULT 0, `session_started_at_ms` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))";
        BitmaskUtils.execSql(database, sql3);
        // The master table holds a single row with id 42; INSERT OR REPLACE overwrites that row on
        // repeated calls instead of failing on the duplicate primary key.
        String master = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";
        BitmaskUtils.execSql(database, master);
        // Records the schema identity hash
        String insert = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f2b0e4636ff584d961e373468fdf0b0')";
        BitmaskUtils.execSql(database, insert);
    }

    public void onPreMigrate(DatabaseConnection database) {
    }

    /**
     * Any call ends in IllegalStateException, so dropping tables can never complete through this
     * delegate.
     */
    public void dropAllTables(DatabaseConnection database) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onPostMigrate(DatabaseConnection database) {
    }

    /**
     * Downgrades are likewise refused with an exception rather than handled.
     */
    public void onDowngrade(DatabaseConnection database) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Tables are checked in a fixed order: conversations, then messages, then mesh_stats. The
     * first mismatch returns at once with both shapes in the message, so later tables go
     * unchecked.
     */
    public ValidationResult onValidateSchema(DatabaseConnection database) {
        Map conversationColumns = new LinkedHashMap();
        // The fourth argument is the primary-key position: 1 for the single key column, 0 for all
        // others, which mirrors PRIMARY KEY in the CREATE statement.
        conversationColumns.put("peer_id_hex", new TableColumn("peer_id_hex", "TEXT", true, 1, null, 1));
        conversationColumns.put("nickname", new TableColumn("nickname", "TEXT", false, 0, null, 1));
        conversationColumns.put("avatar_seed", new TableColumn("avatar_seed", "TEXT", true, 0, null, 1));
        conversationColumns.put("last_message_at", new TableColumn("last_message_at", "INTEGER", true, 0, null, 1));
        conversationColumns.put("last_preview", new TableColumn("last_preview", "TEXT", true, 0, null, 1));
        conversationColumns.put("unread_count", new TableColumn("unread_count", "INTEGER", true, 0, null, 1));
        // The two empty sets mean no foreign keys or indices are expected here, so an extra index
        // on this table would make the comparison fail.
        TableInfo expectedConversations = new TableInfo("conversations", conversationColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundConversations = TableInfoReader.read(database, "conversations");
        // The whole structure is compared through equals, so any difference in columns, keys or
        // indices counts as a mismatch.
        if (!expectedConversations.equals(foundConversations)) {
            String message = "conversations(com.dorlaza.meshchat.data.db.ConversationEntity).\n Expected:\n" + expectedConversations + "\n Found:\n" + foundConversations;
            return new ValidationResult(false, message);
        }

        Map messageColumns = new LinkedHashMap();
        messageColumns.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        messageColumns.put("peer_id_hex", new TableColumn("peer_id_hex", "TEXT", true, 0, null, 1));
        messageColumns.put("is_outgoing", new TableColumn("is_outgoing", "INTEGER", true, 0, null, 1));
        messageColumns.put("sender_name", new TableColumn("sender_name", "TEXT", true, 0, null, 1));
        messageColumns.put("sender_peer_id_hex", new TableColumn("sender_peer_id_hex", "TEXT", true, 0, null, 1));
        messageColumns.put("content", new TableColumn("content", "TEXT", true, 0, null, 1));
        messageColumns.put("timestamp_ms", new TableColumn("timestamp_ms", "INTEGER", true, 0, null, 1));
        messageColumns.put("is_encrypted", new TableColumn("is_encrypted", "INTEGER", true, 0, null, 1));
        messageColumns.put("delivery_status", new TableColumn("delivery_status", "TEXT", true, 0, null, 1));
        messageColumns.put("attachment_file_name", new TableColumn("attachment_file_name", "TEXT", false, 0, null, 1));
        messageColumns.put("attachment_mime_type", new TableColumn("attachment_mime_type", "TEXT", false, 0, null, 1));
        messageColumns.put("attachment_size_bytes", new TableColumn("attachment_size_bytes", "INTEGER", false, 0, null, 1));
        messageColumns.put("attachment_local_path", new TableColumn("attachment_local_path", "TEXT", false, 0, null, 1));
        // This is the only messages column with an expected default; "0" mirrors DEFAULT 0 in the
        // CREATE statement, and a null default is expected everywhere else.
        messageColumns.put("last_attempt_ms", new TableColumn("last_attempt_ms", "INTEGER", true, 0, "0", 1));
        Set identFk = new LinkedHashSet();
        // "CASCADE" then "NO ACTION" mirror ON DELETE CASCADE and ON UPDATE NO ACTION in the
        // table's DDL, linking peer_id_hex to the parent's peer_id_hex.
        identFk.add(new ForeignKeyInfo("conversations", "CASCADE", "NO ACTION", BitmaskUtils.columns("peer_id_hex"), BitmaskUtils.columns("peer_id_hex")));
        Set identIdx = new LinkedHashSet();
        // Both indices are expected to be non-unique, with one ASC order per column, matching the
        // two CREATE INDEX statements.
        identIdx.add(new IndexInfo("index_messages_peer_id_hex_timestamp_ms", false, BitmaskUtils.columnsOf(new String[]{"peer_id_hex", "timestamp_ms"}), BitmaskUtils.columnsOf(new String[]{"ASC", "ASC"})));
        identIdx.add(new IndexInfo("index_messages_delivery_status", false, BitmaskUtils.columns("delivery_status"), BitmaskUtils.columns("ASC")));
        TableInfo expectedMessages = new TableInfo("messages", messageColumns, identFk, identIdx);
        TableInfo foundMessages = TableInfoReader.read(database, "messages");
        if (!expectedMessages.equals(foundMessages)) {
            String message = "messages(com.dorlaza.meshchat.data.db.MessageEntity).\n Expected:\n" + expectedMessages + "\n Found:\n" + foundMessages;
            return new ValidationResult(false, message);
        }

        // Every mesh_stats column except the key expects default "0", matching the DEFAULT 0
        // clauses, so a new row needs only an id.
        Map statsColumns = new LinkedHashMap();
        statsColumns.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
        statsColumns.put("packets_relayed", new TableColumn("packets_relayed", "INTEGER", true, 0, "0", 1));
        statsColumns.put("bytes_relayed", new TableColumn("bytes_relayed", "INTEGER", true, 0, "0", 1));
        statsColumns.put("packets_received", new TableColumn("packets_received", "INTEGER", true, 0, "0", 1));
        statsColumns.put("bytes_received", new TableColumn("bytes_received", "INTEGER", true, 0, "0", 1));
        statsColumns.put("packets_sent", new TableColumn("packets_sent", "INTEGER", true, 0, "0", 1));
        statsColumns.put("bytes_sent", new TableColumn("bytes_sent", "INTEGER", true, 0, "0", 1));
        statsColumns.put("messages_decrypted", new TableColumn("messages_decrypted", "INTEGER", true, 0, "0", 1));
        statsColumns.put("peers_seen_lifetime", new TableColumn("peers_seen_lifetime", "INTEGER", true, 0, "0", 1));
        statsColumns.put("session_started_at_ms", new TableColumn("session_started_at_ms", "INTEGER", true, 0, "0", 1));
        TableInfo expectedStats = new TableInfo("mesh_stats", statsColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundStats = TableInfoReader.read(database, "mesh_stats");
        if (!expectedStats.equals(foundStats)) {
            String message = "mesh_stats(com.dorlaza.meshchat.data.db.MeshStatsEntity).\n Expected:\n" + expectedStats + "\n Found:\n" + foundStats;
            return new ValidationResult(false, message);
        }

        // Reaching here means all three tables matched, so the result carries no message.
        return new ValidationResult(true, null);
    }
}
