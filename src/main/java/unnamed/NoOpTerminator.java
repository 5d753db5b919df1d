package unnamed;

import java.util.Comparator;

/**
 * Orderings chosen by kind; 18 orders conversation delivery stats with the most queued messages
 * first, then by display name; 19 orders chat list rows latest first.
 */
public final class NoOpTerminator implements Comparator<Object> {
    /** Bounds from the start edge for left-to-right (0) and right-to-left (1) text. */
    public static final NoOpTerminator ASCENDING = new NoOpTerminator((byte) 0);
    public static final NoOpTerminator DESCENDING = new NoOpTerminator((byte) 1);
    /** Rows of nodes (their bounds and nodes) from the top. */
    public static final NoOpTerminator BY_BOUNDS = new NoOpTerminator((byte) 2);
    public final byte kind;

    public NoOpTerminator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 19) {
            // Chat list rows (item, last message time): the latest conversation first.
            return Long.compare((Long) ((ByteArrayPair) b).second, (Long) ((ByteArrayPair) a).second);
        }
        if (kind == 0 || kind == 1) {
            Bounds left = (Bounds) a;
            Bounds right = (Bounds) b;
            int order = kind == 0 ? Float.compare(left.left, right.left) : Float.compare(right.right, left.right);
            if (order == 0) order = Float.compare(left.top, right.top);
            if (order == 0) order = Float.compare(left.bottom, right.bottom);
            if (order == 0) order = kind == 0 ? Float.compare(left.right, right.right) : Float.compare(right.left, left.left);
            return order;
        }
        if (kind == 2) {
            Bounds above = (Bounds) ((ByteArrayPair) a).first;
            Bounds below = (Bounds) ((ByteArrayPair) b).first;
            int order = Float.compare(above.top, below.top);
            return order != 0 ? order : Float.compare(above.bottom, below.bottom);
        }
        if (kind != 18) {
            throw new IllegalStateException("NoOpTerminator kind " + kind);
        }
        ConversationDeliveryStats left = (ConversationDeliveryStats) a;
        ConversationDeliveryStats right = (ConversationDeliveryStats) b;
        int byQueued = Integer.compare(right.getQueued(), left.getQueued());
        return byQueued != 0 ? byQueued : left.getDisplayName().compareToIgnoreCase(right.getDisplayName());
    }
}
