package unnamed;

/** Holds a single value. */
public final class ValueHolder {
  public final HolderValue holder;

  /** The current value, for holders that keep one. */
  public Object value;

  /** Creates a holder for the given backing value holder. */
  public ValueHolder(HolderValue holder) {
    this.holder = holder;
  }

  /** Creates a holder that keeps the given value. */
  public ValueHolder(int value) {
    this.holder = null;
    this.value = value;
  }
}
