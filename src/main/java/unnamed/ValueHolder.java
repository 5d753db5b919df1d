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

    /** Compose's mutableStateOf. */
    public static SnapshotState mutable(Object value) {
        return new SnapshotState(value);
    }

    /** Compose's rememberUpdatedState: a remembered state that takes the latest value at each composition. */
    public static ColorProvider rememberLatest(Object value, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object held = composerImpl.rememberedValue();
        if (held == ComposerImpl.EMPTY) {
            held = new SnapshotState(value);
            composerImpl.updateRememberedValue(held);
        }
        ((SnapshotState) held).setValue(value);
        return (ColorProvider) held;
    }
}
