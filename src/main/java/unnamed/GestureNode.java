package unnamed;

/** A pointer-input node (a plain stand-in for Compose's gesture nodes): its press and tap handlers, given the offset. */
public final class GestureNode extends ModifierNode {
    public final GestureScopeHost scopeHost;
    public final ContentLambda onPress;
    public final ContentLambda onTap;

    public GestureNode(GestureScopeHost scopeHost, ContentLambda onPress, ContentLambda onTap) {
        this.scopeHost = scopeHost;
        this.onPress = onPress;
        this.onTap = onTap;
    }
}
