package unnamed;

/** A point in time as whole seconds since the epoch and the nanoseconds within that second. */
public final class InstantPair {
    public final long epochSeconds;
    public final int nanos;

    public InstantPair(long epochSeconds, int nanos) {
        this.epochSeconds = epochSeconds;
        this.nanos = nanos;
    }
}
