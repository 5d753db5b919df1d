package unnamed;

/** The retry predicates' receiver (ktor's HttpRetryShouldRetryContext). */
public interface RetryContext {
}
