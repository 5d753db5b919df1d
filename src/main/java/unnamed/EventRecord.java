package unnamed;

/** An analytics event as a sink forwards it. */
public class EventRecord implements EventPayload {
}
