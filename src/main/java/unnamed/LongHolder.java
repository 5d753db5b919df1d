package unnamed;

/** A mutable long. */
public final class LongHolder {
    public long value;
}
