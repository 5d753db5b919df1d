package unnamed;

/** Semantics property keys. */
public final class ValueKeys {
    /** The node's weight among its siblings. */
    public static final ValueKey weight = new ValueKey("Weight");

    private ValueKeys() {
    }
}
