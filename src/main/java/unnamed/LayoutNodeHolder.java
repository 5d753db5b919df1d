package unnamed;

/** Compose's ComposeUiNode companion ({@link NodeFactory#COMPANION}) as the screens name it. */
public final class LayoutNodeHolder {
    public static final NodeFactory COMPANION = NodeFactory.COMPANION;

    private LayoutNodeHolder() {
    }
}
