package unnamed;

/** Makes a UI tree node (Compose's LayoutNode constructor as a node factory). */
public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
    NodeFactory CONSTRUCTOR = ListFactory.SET_NODE;
}
