package unnamed;

/**
 * A clickable element's node (a plain stand-in for Compose's ClickableNode): its interaction
 * source, whether it is enabled, its role and its click handler, which the UI tree keeps in the
 * node's modifier chain.
 */
public class ClickableNodeBase extends ModifierNode {
    public InteractionTracker interactionSource;
    public final Object indicationNodeFactory;
    public final boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public SemanticRole role;
    public Provider2 onClick;

    public ClickableNodeBase(InteractionTracker interactionSource, Object indicationNodeFactory, boolean useLocalIndication,
            boolean enabled, String onClickLabel, SemanticRole role, Provider2 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** Writes the role, the click action and whether the element is disabled. */
    public void applySemantics(SemanticsReceiver receiver) {
        if (role != null) {
            receiver.a(StorageOps.role, role.ordinal());
        }
        receiver.a(SemanticsProps.onClick, onClick);
        if (!enabled) {
            receiver.a(SemanticsProps.disabled, Unit.INSTANCE);
        }
    }
}
