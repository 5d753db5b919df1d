package unnamed;

/** A back-navigation event as the handler's source receives it. */
public final class EventWrapper {
    public final Event2 event;

    public EventWrapper(Event2 event) {
        this.event = event;
    }
}
