package unnamed;

/** Compose's ComposeUiNode companion ({@link NodeFactory#COMPANION}) under its obfuscated name. */
public final class bi0 {
    public static final NodeFactory R = NodeFactory.COMPANION;

    private bi0() {
    }
}
