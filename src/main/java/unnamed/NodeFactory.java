package unnamed;

/** Makes a UI tree node (Compose's LayoutNode constructor as a node factory), also under its other names. */
public interface NodeFactory extends kotlin.jvm.functions.Function0<Object>, u92, NodeConstructor {
    /** Compose's ComposeUiNode companion, which holds the constructor. */
    NodeFactory COMPANION = ListFactory.SET_NODE;
    NodeFactory CONSTRUCTOR = ListFactory.SET_NODE;
}
