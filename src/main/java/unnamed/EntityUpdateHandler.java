/*
 * Room calls createQuery for the SQL and bind once per entity. Any kind other than 0 gets the
 * messages statement.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/** Updates a conversation (kind 0) or message (kind 1) row by its id, bound by {@link StatementBinder}. */
public final class EntityUpdateHandler extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    public EntityUpdateHandler(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Seven placeholders: six SET columns, then the key in the WHERE clause, which
        // StatementBinder's trailing extra id binding fills.
        if (kind == 0) {
            return "UPDATE `conversations` SET `peer_id_hex` = ?,`nickname` = ?,`avatar_seed` = ?,`last_message_at` = ?,`last_preview` = ?,`unread_count` = ? WHERE `peer_id_hex` = ?";
        }
        // Fifteen placeholders: fourteen columns, then the id for WHERE, so binding must follow
        // this column order.
        return "UPDATE `messages` SET `id` = ?,`peer_id_hex` = ?,`is_outgoing` = ?,`sender_name` = ?,`sender_peer_id_hex` = ?,`content` = ?,`timestamp_ms` = ?,`is_encrypted` = ?,`delivery_status` = ?,`attachment_file_name` = ?,`attachment_mime_type` = ?,`attachment_size_bytes` = ?,`attachment_local_path` = ?,`last_attempt_ms` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        // A new binder is made per row, with the same kind that chose the query.
        new StatementBinder((byte) kind).bind(new SqlStatement(statement), entity);
    }
}
