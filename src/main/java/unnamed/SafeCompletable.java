package unnamed;

/** A mutable cell shared between a suspend call and its caller. */
public final class SafeCompletable {
    public Object coroutine;
    /** What the call produced. */
    public Object value;
}
