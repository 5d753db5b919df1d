package unnamed;

/** Makes a UI tree node (Compose's LayoutNode constructor as a node factory), also under its other names. */
public interface NodeFactory extends kotlin.jvm.functions.Function0<Object>, u92, NodeConstructor {
    /** The layout node constructor; Compose's ComposeUiNode companion holds it. */
    NodeFactory CONSTRUCTOR = new NodeFactory() {
    };
    NodeFactory COMPANION = CONSTRUCTOR;

    /** A new layout node. */
    @Override
    default Object invoke() {
        return new ListFactory();
    }
}
