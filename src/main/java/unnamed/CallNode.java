package unnamed;

/** A node that describes itself as a string, or null. */
public abstract class CallNode {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public CallNode(byte kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public abstract String describe();
}
