package unnamed;

/** A response a retry predicate is asked about (ktor's HttpResponse): its status. */
public interface ServerResponse {
    ResponseStatus getStatus();
}
