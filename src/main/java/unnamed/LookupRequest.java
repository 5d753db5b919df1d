/*
 * Pairs a string key with an opcode so that one callback object can run any of several storage
 * operations keyed by that string. invoke dispatches on the opcode. Some cases treat the argument
 * as a DatabaseWriter and call StorageOps helpers. Others treat it as a v04 connection: they
 * prepare SQL against the conversations or messages table, bind the key as parameter 1, and close
 * the statement in a finally block. Opcode 12 is a predicate on a StoredConversation, and any
 * opcode outside 0 to 14 merges an argument string with the key. The argument's type must match
 * the opcode, or the cast throws ClassCastException.
 */
package unnamed;

import com.dorlaza.meshchat.data.StoredConversation;

import java.util.ArrayList;

public final class LookupRequest implements ContentLambda {
    public final byte opcode;
    public final String key;

    /**
     * The constructor takes the key first and the opcode second, the reverse of the field order.
     */
    public LookupRequest(String str, byte opcode) {
        this.opcode = opcode;
        this.key = str;
    }

    /**
     * Returns u05.a for write-only cases and a ConversationSummary, MessageRecord or null for
     * single-row lookups. It returns a list for case 4, a Boolean for case 12 and a String for the
     * default case.
     */
    @Override
    public final Object invoke(Object o) {
        Object result = null;
        u05 unit = u05.a;
        String key = this.key;

        switch (this.opcode) {
            case 0: {

                // Case 0 stores ValueHolder(1) under Keys.k before it calls StorageOps.g with the
                // key.
                DatabaseWriter writer = (DatabaseWriter) o;
                ValueKey ownNodeIdHex = Keys.k;
                Object property = StorageOps.a[3];
                ValueHolder value = new ValueHolder(1);
                // getClass() throws NullPointerException if Keys.k is null, so the write below
                // never receives a null key.
                ownNodeIdHex.getClass();
                writer.a(ownNodeIdHex, value);
                StorageOps.g((DatabaseWriter) o, key);
                return unit;
            }
            case 1: {
                StorageOps.d((DatabaseWriter) o, key);
                return unit;
            }
            case 2: {
                v04 db = (v04) o;
                db.getClass();
                String sql = "SELECT * FROM conversations WHERE peer_id_hex = ? LIMIT 1";
                // Every case that reads or writes SQL binds exactly one parameter, the key, at
                // index 1.
                SqlStatement statement = db.M(sql);

                try {
                    statement.n(1, key);
                    // Column indices are resolved by name once, before the cursor is stepped, so
                    // reads do not depend on the table's column order.
                    int peerIdHexIndex = at2.b(statement, "peer_id_hex");
                    int nicknameIndex = at2.b(statement, "nickname");
                    int avatarSeedIndex = at2.b(statement, "avatar_seed");
                    int lastMessageAtIndex = at2.b(statement, "last_message_at");
                    int lastPreviewIndex = at2.b(statement, "last_preview");
                    int unreadCountIndex = at2.b(statement, "unread_count");

                    // J() advances to the next row and reports whether one exists. With LIMIT 1
                    // there is at most one row; when there is none, result stays null and null is
                    // returned.
                    boolean hasRow = statement.J();
                    String peerIdHex;
                    if (hasRow) {
                        peerIdHex = statement.y(peerIdHexIndex);
                        String nickname;
                        // nickname is the only column in this case that is checked for SQL NULL;
                        // the other columns are read directly.
                        if (statement.isNull(nicknameIndex)) {
                            nickname = null;
                        } else {
                            nickname = statement.y(nicknameIndex);
                        }
                        String avatarSeed = statement.y(avatarSeedIndex);
                        long lastMessageAt = statement.getLong(lastMessageAtIndex);
                        String lastPreview = statement.y(lastPreviewIndex);
                        long unreadCountLong = statement.getLong(unreadCountIndex);
                        // The narrowing cast keeps the low 32 bits, so a stored count above
                        // Integer.MAX_VALUE would wrap around.
                        int unreadCount = (int) unreadCountLong;
                        result = new ConversationSummary(peerIdHex, nickname, avatarSeed, lastMessageAt, lastPreview, unreadCount);
                    }
                } finally {
                    // The statement is closed on both normal and exceptional exit, including when
                    // a column read throws.
                    statement.close();
                }
                return result;
            }
            case 3: {
                v04 connection = (v04) o;

                SqlStatement statement = connection.M("DELETE FROM conversations WHERE peer_id_hex = ?");
                try {
                    statement.n(1, key);
                    // For DELETE and UPDATE, J() executes the statement, and its boolean result is
                    // ignored.
                    statement.J();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 4: {
                v04 connection = (v04) o;

                // Only queued outgoing messages for this peer are selected, in ascending
                // timestamp_ms order, so the list runs from oldest to newest.
                SqlStatement statement = connection.M("SELECT * FROM messages WHERE peer_id_hex = ? AND is_outgoing = 1 AND delivery_status = 'QUEUED' ORDER BY timestamp_ms ASC");

                try {
                    statement.n(1, key);
                    int columnIndexId = at2.b(statement, "id");
                    int columnIndexPeer = at2.b(statement, "peer_id_hex");
                    int columnIndexOutgoing = at2.b(statement, "is_outgoing");
                    int columnIndexSender = at2.b(statement, "sender_name");
                    int columnIndexSenderPeer = at2.b(statement, "sender_peer_id_hex");
                    int columnIndexContent = at2.b(statement, "content");
                    int columnIndexTimestamp = at2.b(statement, "timestamp_ms");
                    int columnIndexEncrypted = at2.b(statement, "is_encrypted");
                    int columnIndexDelivery = at2.b(statement, "delivery_status");
                    int columnIndexAttachmentName = at2.b(statement, "attachment_file_name");
                    int columnIndexAttachmentMime = at2.b(statement, "attachment_mime_type");
                    int columnIndexAttachmentSize = at2.b(statement, "attachment_size_bytes");
                    int columnIndexAttachmentPath = at2.b(statement, "attachment_local_path");
                    int columnIndexLastAttempt = at2.b(statement, "last_attempt_ms");

                    ArrayList<MessageRecord> items = new ArrayList<>();
                    // The loop steps the cursor until J() returns false. With no matching rows the
                    // result is an empty list, not null.
                    boolean cursorHasNext = statement.J();
                    while (cursorHasNext) {
                        String id = statement.y(columnIndexId);
                        String peerIdFromDb = statement.y(columnIndexPeer);
                        // Flags are stored as integers, and any nonzero value reads as true; for
                        // example, 1 gives true and 0 gives false.
                        boolean isOutgoing = ((int) statement.getLong(columnIndexOutgoing)) != 0;
                        String senderName = statement.y(columnIndexSender);
                        String senderPeerId = statement.y(columnIndexSenderPeer);
                        String content = statement.y(columnIndexContent);
                        long timestampMs = statement.getLong(columnIndexTimestamp);
                        boolean isEncrypted = ((int) statement.getLong(columnIndexEncrypted)) != 0;
                        String deliveryStatus = statement.y(columnIndexDelivery);
                        // The four attachment columns are nullable. The size is boxed into a Long
                        // so that a missing size becomes null rather than 0.
                        String attachmentFileName = statement.isNull(columnIndexAttachmentName) ? null : statement.y(columnIndexAttachmentName);
                        String attachmentMimeType = statement.isNull(columnIndexAttachmentMime) ? null : statement.y(columnIndexAttachmentMime);
                        Long attachmentSizeBytes = statement.isNull(columnIndexAttachmentSize) ? null : Long.valueOf(statement.getLong(columnIndexAttachmentSize));
                        String attachmentLocalPath = statement.isNull(columnIndexAttachmentPath) ? null : statement.y(columnIndexAttachmentPath);
                        long lastAttemptMs = statement.getLong(columnIndexLastAttempt);

                        MessageRecord message = new MessageRecord(id, peerIdFromDb, isOutgoing, senderName, senderPeerId, content, timestampMs, isEncrypted, deliveryStatus, attachmentFileName, attachmentMimeType, attachmentSizeBytes, attachmentLocalPath, lastAttemptMs);
                        items.add(message);
                        cursorHasNext = statement.J();
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return items;
                } finally {
                    statement.close();
                }
            }


            case 5: {
                v04 connection = (v04) o;
                // Case 5 resets unread_count to 0 for the conversation whose peer_id_hex equals
                // the key.
                SqlStatement statement = connection.M("UPDATE conversations SET unread_count = 0 WHERE peer_id_hex = ?");
                try {
                    statement.n(1, key);
                    statement.J();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 6: {
                v04 connection = (v04) o;
                // In case 6 the key is matched against the message id, not the peer id.
                SqlStatement statement = connection.M("DELETE FROM messages WHERE id = ?");
                try {
                    statement.n(1, key);
                    statement.J();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 7: {
                v04 connection = (v04) o;
                // Case 7 maps columns the same way as case 4 but reads at most one row; it returns
                // null when no message has this id.
                SqlStatement statement = connection.M("SELECT * FROM messages WHERE id = ? LIMIT 1");

                try {
                    statement.n(1, key);
                    int columnIndexId = at2.b(statement, "id");
                    int columnIndexPeer = at2.b(statement, "peer_id_hex");
                    int columnIndexOutgoing = at2.b(statement, "is_outgoing");
                    int columnIndexSender = at2.b(statement, "sender_name");
                    int columnIndexSenderPeer = at2.b(statement, "sender_peer_id_hex");
                    int columnIndexContent = at2.b(statement, "content");
                    int columnIndexTimestamp = at2.b(statement, "timestamp_ms");
                    int columnIndexEncrypted = at2.b(statement, "is_encrypted");
                    int columnIndexDelivery = at2.b(statement, "delivery_status");
                    int columnIndexAttachmentName = at2.b(statement, "attachment_file_name");
                    int columnIndexAttachmentMime = at2.b(statement, "attachment_mime_type");
                    int columnIndexAttachmentSize = at2.b(statement, "attachment_size_bytes");
                    int columnIndexAttachmentPath = at2.b(statement, "attachment_local_path");
                    int columnIndexLastAttempt = at2.b(statement, "last_attempt_ms");

                    boolean cursorHasNext = statement.J();
                    if (cursorHasNext) {
                        String id = statement.y(columnIndexId);
                        String peerIdFromDb = statement.y(columnIndexPeer);
                        boolean isOutgoing = (((int) statement.getLong(columnIndexOutgoing)) != 0);
                        String senderName = statement.y(columnIndexSender);
                        String senderPeerId = statement.y(columnIndexSenderPeer);
                        String content = statement.y(columnIndexContent);
                        long timestampMs = statement.getLong(columnIndexTimestamp);
                        boolean isEncrypted = (((int) statement.getLong(columnIndexEncrypted)) != 0);
                        String deliveryStatus = statement.y(columnIndexDelivery);
                        String attachmentFileName = statement.isNull(columnIndexAttachmentName) ? null : statement.y(columnIndexAttachmentName);
                        String attachmentMimeType = statement.isNull(columnIndexAttachmentMime) ? null : statement.y(columnIndexAttachmentMime);
                        Long attachmentSizeBytes = statement.isNull(columnIndexAttachmentSize) ? null : Long.valueOf(statement.getLong(columnIndexAttachmentSize));
                        String attachmentLocalPath = statement.isNull(columnIndexAttachmentPath) ? null : statement.y(columnIndexAttachmentPath);
                        long lastAttemptMs = statement.getLong(columnIndexLastAttempt);

                        result = new MessageRecord(id, peerIdFromDb, isOutgoing, senderName, senderPeerId, content, timestampMs, isEncrypted, deliveryStatus, attachmentFileName, attachmentMimeType, attachmentSizeBytes, attachmentLocalPath, lastAttemptMs);
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            case 8: {

                // Cases 1, 8 and 14 run the same single StorageOps.d call with the key.
                DatabaseWriter writer = (DatabaseWriter) o;
                StorageOps.d(writer, key);
                return unit;
            }
            case 9: {
                DatabaseWriter writer = (DatabaseWriter) o;
                StorageOps.g(writer, key);
                return unit;
            }
            case 10: {
                // Cases 10 and 11 are identical: they call StorageOps.d with the key and then
                // StorageOps.h with 5.
                DatabaseWriter writer = (DatabaseWriter) o;
                StorageOps.d(writer, key);
                StorageOps.h(writer, 5);
                return unit;
            }
            case 11: {
                DatabaseWriter writer = (DatabaseWriter) o;
                StorageOps.d(writer, key);
                StorageOps.h(writer, 5);
                return unit;
            }
            case 12: {
                // Case 12 returns a boxed Boolean that is true when Equality.b does not match the
                // conversation's peerIdHex with the key.
                String conversationId = ((StoredConversation) o).peerIdHex;
                return !Equality.b(conversationId, key);
            }
            case 13: {
                DatabaseWriter writer = (DatabaseWriter) o;
                // Case 13 calls StorageOps.g with the key and then writes Float 0.0 under Keys.u.
                StorageOps.g(writer, key);
                ValueKey heardHelloAt = Keys.u;
                Object property = StorageOps.a[11];
                Float zeroHeardHelloAt = 0.0f;
                heardHelloAt.getClass();
                writer.a(heardHelloAt, zeroHeardHelloAt);
                return unit;
            }
            case 14: {
                DatabaseWriter writer = (DatabaseWriter) o;
                StorageOps.d(writer, key);
                return unit;
            }
            default: {
                // The default case works on a local copy of key, so the field is never changed. If
                // TextUtils2.E accepts the argument, the longer of the two strings wins, and the
                // argument wins ties. Otherwise the argument is appended. For example, with key
                // "ab" and argument "xyz", the result is "xyz" when E is true and "abxyz" when it
                // is false.
                String collision = (String) o;
                if (TextUtils2.E(collision)) {
                    if (collision.length() >= key.length()) {
                        key = collision;
                    }
                } else {
                    key = key.concat(collision);
                }
                return key;
            }
        }
    }
}
