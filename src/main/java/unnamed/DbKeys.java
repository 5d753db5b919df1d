package unnamed;

/** Semantics action keys. */
public final class DbKeys {
    /** The node's click action, an {@link Effect}. */
    public static final ValueKey effectKey = new ValueKey("OnClick");

    private DbKeys() {
    }
}
