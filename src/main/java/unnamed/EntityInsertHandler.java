package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Inserts a conversation (kind 0) or message (kind 1) row. The row's values are bound by
 * {@link StatementBinder}, which also binds the id once more at the end; the insert takes that
 * last value in its WHERE clause, so a row with an existing id fails and the upsert updates it.
 */
public final class EntityInsertHandler extends EntityInsertAdapter<Object> {
    public final int kind;

    public EntityInsertHandler(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 0) {
            return "INSERT INTO `conversations` (`peer_id_hex`,`nickname`,`avatar_seed`,`last_message_at`,`last_preview`,`unread_count`) SELECT ?,?,?,?,?,? WHERE ? IS NOT NULL";
        }
        return "INSERT INTO `messages` (`id`,`peer_id_hex`,`is_outgoing`,`sender_name`,`sender_peer_id_hex`,`content`,`timestamp_ms`,`is_encrypted`,`delivery_status`,`attachment_file_name`,`attachment_mime_type`,`attachment_size_bytes`,`attachment_local_path`,`last_attempt_ms`) SELECT ?,?,?,?,?,?,?,?,?,?,?,?,?,? WHERE ? IS NOT NULL";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        new StatementBinder((byte) kind).bind(new SqlStatement(statement), entity);
    }
}
