package unnamed;

/**
 * Emits UI nodes the way Compose's Layout does (a plain stand-in, with no measuring): a reusable
 * node group whose node takes the measure policy, the locals in effect, the key hash, the modifier
 * and the text it shows, then composes its content as the node's children.
 */
public final class LayoutNodes {
    /** The node factory (Compose's LayoutNode constructor). */
    public static final NodeFactory CONSTRUCTOR = ListFactory.SET_NODE;
    /** The node factory as the peer and statistics screens take it (a provider of kind 24). */
    public static final ModelProvider nodeConstructor = new ModelProvider((byte) 24);

    private LayoutNodes() {
    }

    public static ListFactory emit(Composer composer, AnnotatedText modifier, Object measurePolicy, String text,
            kotlin.jvm.functions.Function2 content) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int keyHash = Long.hashCode(composerImpl.compositeKey);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(ListFactory.SET_NODE);
        } else {
            composerImpl.useNode();
        }
        ListFactory node = (ListFactory) composerImpl.currentNode();
        EmptyMarker.setMeasurePolicy.invoke(node, measurePolicy);
        EmptyMarker.setDensity.invoke(node, composerImpl.currentCompositionLocalMap());
        EmptyMarker.setCompositeKeyHash.invoke(node, keyHash);
        EmptyMarker.setModifier.invoke(node, modifier);
        node.text = text;
        if (content != null) {
            content.invoke(composerImpl, 0);
        }
        composerImpl.endNode();
        return node;
    }
}
