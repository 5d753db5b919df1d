package unnamed;

/**
 * Node of a lock-free linked list: its link to the next node, and the {@link xw3} marker that
 * stands in that link once the node is removed.
 */
public class kn2 {
    /** Offset of {@link #next}. */
    public static final long a = xi.offset(kn2.class, "next");

    /** Offset of {@link #removedRef}. */
    public static final long c = xi.offset(kn2.class, "removedRef");

    public volatile Object next = this;
    public volatile xw3 removedRef;

    /** The next link: a node, this node when alone, or an {@link xw3} once removed. */
    public final Object f() {
        return next;
    }

    /** Unlinks a node whose removal was just marked: it points past itself to its successor. */
    public void d() {
        Object link = next;
        if (link instanceof xw3) {
            next = ((xw3) link).a;
        }
    }
}
