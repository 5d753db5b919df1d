package unnamed;

/** Two values bound together; kind 14 is a writer's channel with the job that writes it. */
public final class BoundPair {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BoundPair(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
