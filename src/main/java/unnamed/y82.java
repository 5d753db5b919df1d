package unnamed;

/** A job's state cell, swapped lock-free by its handler nodes. */
public class y82 extends java.util.concurrent.atomic.AtomicReference<Object> {
    /** Offset of {@link #state}. */
    public static final long b = xi.offset(y82.class, "state");

    public volatile Object state = fh6.g;

    /** The current state: an empty marker, a single handler node, or a handler list. */
    public final Object P() {
        return state;
    }
}
