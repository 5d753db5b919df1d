package unnamed;

/** An analytics event as a sink receives it. */
public interface EventPayload {
}
