/*
 * Event value carrying a central id. Two events are equal, and hash alike, exactly when their ids
 * are equal.
 */
package unnamed;

/** Event: a remote central subscribed. */
public final class CentralSubscribed extends PeripheralEvent {
  public final String centralId;

  /** Creates the event with the subscribing central's id. */
  public CentralSubscribed(String centralId) {
    this.centralId = centralId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CentralSubscribed that)) {
      return false;
    }
    // centralId must be non-null here, because equals and hashCode call methods on it.
    return this.centralId.equals(that.centralId);
  }

  @Override
  public final int hashCode() {
    return this.centralId.hashCode();
  }

  @Override
  public final String toString() {
    return ToStringHelper.build("CentralSubscribed(centralId=", centralId, ")");
  }
}
