/*
 * Binds a PeerRecord or a MessageRecord into a prepared SQL statement according to the type byte,
 * using 1-based parameter indices, and also offers a static helper that builds a narrow rectangle
 * at a text offset.
 */
package unnamed;

public final class StatementBinder {
    public static final SharedLambda defaultInstance = new SharedLambda((byte) 18);
    public final byte type;

    public StatementBinder(byte type) {
        this.type = type;
    }

    /**
     * The rectangle is 2 density units wide and takes top and bottom from the line rect for
     * offset, or from Rect.EMPTY when no provider is given. In RTL the left edge is mirrored:
     * width 100, left 30 and a 4-pixel width give right 70 and left 66, while in LTR the result
     * spans 30 to 34.
     */
    public static final Rect computeRect(Density density, int offset, LineLayout lineLayout, RectProvider rectProvider, boolean isRtl, int width) {
        Rect rect;
        if (rectProvider != null) {
            rect = rectProvider.getRect(lineLayout.lines.getLine(offset));
        } else {
            rect = Rect.EMPTY;
        }
        int px = density.toPx(2.0f);
        float left = rect.left;
        float right;
        if (isRtl) {
            right = width - left;
            left = right - px;
        } else {
            right = left + px;
        }
        return new Rect(left, rect.top, right, rect.bottom);
    }

    public final void bind(SqlStatement sqlStatement, Object entity) {
        switch (this.type) {
            case 0:
                PeerRecord peerRecord = (PeerRecord) entity;
                peerRecord.getClass();
                // The id is bound at parameter 1 and again at 7, the last parameter for peer rows.
                String id = peerRecord.peerIdHex;
                sqlStatement.bindString(1, id);
                String title = peerRecord.name;
                // A null name binds SQL NULL; every other peer field is bound without a null
                // check.
                if (title == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, title);
                }
                sqlStatement.bindString(3, peerRecord.meshId);
                sqlStatement.bindLong(4, peerRecord.lastSeenMs);
                sqlStatement.bindString(5, peerRecord.lastMessage);
                sqlStatement.bindLong(6, peerRecord.unread);
                sqlStatement.bindString(7, id);
                return;
            default:
                MessageRecord lookupResult = (MessageRecord) entity;
                lookupResult.getClass();
                String lookupId = lookupResult.id;
                sqlStatement.bindString(1, lookupId);
                sqlStatement.bindString(2, lookupResult.peerIdHex);
                // Booleans are stored as 1 or 0, here and for isEncrypted at parameter 8.
                sqlStatement.bindLong(3, lookupResult.isOutgoing ? 1L : 0L);
                sqlStatement.bindString(4, lookupResult.senderName);
                sqlStatement.bindString(5, lookupResult.senderPeerIdHex);
                sqlStatement.bindString(6, lookupResult.content);
                sqlStatement.bindLong(7, lookupResult.timestampMs);
                sqlStatement.bindLong(8, lookupResult.isEncrypted ? 1L : 0L);
                sqlStatement.bindString(9, lookupResult.deliveryState);
                String attachmentPath = lookupResult.attachmentFileName;
                // Parameters 10 to 13 take the four attachment fields in order (file name, mime
                // type, size in bytes, local path), each bound as NULL when absent; the size is a
                // boxed Long unwrapped only when present.
                if (attachmentPath == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, attachmentPath);
                }
                String thumbnailPath = lookupResult.attachmentMimeType;
                if (thumbnailPath == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, thumbnailPath);
                }
                Long expiresAt = lookupResult.attachmentSizeBytes;
                if (expiresAt == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindLong(12, expiresAt.longValue());
                }
                String errorCode = lookupResult.attachmentLocalPath;
                if (errorCode == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, errorCode);
                }
                sqlStatement.bindLong(14, lookupResult.lastAttemptMs);
                // The message id is bound a second time as parameter 15, the last one.
                sqlStatement.bindString(15, lookupId);
                return;
        }
    }
}
