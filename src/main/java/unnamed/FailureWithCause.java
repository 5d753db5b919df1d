package unnamed;

/** A failure result that keeps the throwable that caused it. */
public final class FailureWithCause extends StatusResult {
  /** The underlying cause. */
  public final Throwable cause;

  /** Creates the result for {@code status} with the given {@code cause}. */
  public FailureWithCause(int status, Throwable cause) {
    super(status);
    this.cause = cause;
  }
}
