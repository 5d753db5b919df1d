package unnamed;

/**
 * A mesh_stats write that takes one long, chosen by kind: 5 creates the statistics row (id 1)
 * with the session start when it is missing, 6 sets the session start, and 7, 8 and 9 add a byte
 * count to the bytes sent, received and relayed; 10 sets every counter back to zero with the session
 * starting at the value. The value is bound as a parameter.
 */
public final class TimestampQuery implements ContentLambda {
    public final long value;
    public final byte kind;

    public TimestampQuery(long value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        DatabaseConnection connection = (DatabaseConnection) p1;
        String sql;
        switch (kind) {
            case 5:
                sql = "INSERT OR IGNORE INTO mesh_stats (id, session_started_at_ms) VALUES (1, ?)";
                break;
            case 6:
                sql = "UPDATE mesh_stats SET session_started_at_ms = ? WHERE id = 1";
                break;
            case 7:
                sql = "UPDATE mesh_stats SET bytes_sent = bytes_sent + ? WHERE id = 1";
                break;
            case 8:
                sql = "UPDATE mesh_stats SET bytes_received = bytes_received + ? WHERE id = 1";
                break;
            case 9:
                sql = "UPDATE mesh_stats SET bytes_relayed = bytes_relayed + ? WHERE id = 1";
                break;
            case 10:
                sql = "UPDATE mesh_stats SET packets_relayed = 0, bytes_relayed = 0, packets_received = 0, bytes_received = 0, "
                        + "packets_sent = 0, bytes_sent = 0, messages_decrypted = 0, peers_seen_lifetime = 0, session_started_at_ms = ? WHERE id = 1";
                break;
            default:
                throw new IllegalArgumentException("TimestampQuery kind " + kind);
        }
        SqlStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, value);
            stmt.step();
        } finally {
            stmt.close();
        }
        return Unit.INSTANCE;
    }
}
