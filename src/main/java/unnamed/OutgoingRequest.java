package unnamed;

/** The request a response predicate is asked about (ktor's HttpRequest). */
public interface OutgoingRequest {
}
