package unnamed;

/** Takes analytics events (a plain stand-in): each sink overrides what it receives. */
public interface EventSink {
    default void send(EventPayload payload) {
    }

    default void sendName(String name) {
    }

    /** Takes the id of the user the events are about. */
    default void setUserId(String id) {
    }
}
