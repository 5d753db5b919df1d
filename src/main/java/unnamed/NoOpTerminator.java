package unnamed;

import java.util.Comparator;

/**
 * Orderings chosen by kind; 18 orders conversation delivery stats with the most queued messages
 * first, then by display name; 19 orders chat list rows latest first.
 */
public final class NoOpTerminator implements Comparator<Object> {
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
        if (kind != 18) {
            throw new IllegalStateException("NoOpTerminator kind " + kind);
        }
        ConversationDeliveryStats left = (ConversationDeliveryStats) a;
        ConversationDeliveryStats right = (ConversationDeliveryStats) b;
        int byQueued = Integer.compare(right.getQueued(), left.getQueued());
        return byQueued != 0 ? byQueued : left.getDisplayName().compareToIgnoreCase(right.getDisplayName());
    }
}
