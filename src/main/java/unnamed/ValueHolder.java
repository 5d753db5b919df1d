package unnamed;

/** Holds a single value. */
public final class ValueHolder {
  public final HolderValue holder;

  /** Creates a holder for the given backing value holder. */
  public ValueHolder(HolderValue holder) {
    this.holder = holder;
  }
}
