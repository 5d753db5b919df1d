package unnamed;

/** The request a retry predicate is asked about (ktor's HttpRequestBuilder), as it names it. */
public interface RetryHandler {
}
