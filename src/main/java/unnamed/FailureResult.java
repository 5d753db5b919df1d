package unnamed;

/** A result that tells of a failure. */
public interface FailureResult {
}
