package unnamed;

/** The node constructor ({@link ListFactory#SET_NODE}) as the screens name it. */
public final class NodeFactories {
    public static final NodeConstructor LAYOUT_NODE = ListFactory.SET_NODE;

    private NodeFactories() {
    }
}
