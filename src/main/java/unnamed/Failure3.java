/*
 * Holds the throwable behind a failure in a single immutable field.
 */
package unnamed;

/** Holds a throwable. */
public final class Failure3 {
  public final Throwable cause;

  public Failure3(Throwable cause) {
    this.cause = cause;
  }
}
