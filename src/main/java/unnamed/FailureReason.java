package unnamed;

/** Why an operation failed, as a {@link FailureResult} carries it. */
public class FailureReason {
}
