package unnamed;

/**
 * The composer's empty slot and the node setters (Compose's ComposeUiNode companion) under their
 * obfuscated names: e modifier, f locals, g measure policy, h key hash.
 */
public interface fx1 {
    hh0 e = EmptyMarker.setModifier;
    hh0 f = EmptyMarker.setDensity;
    hh0 g = EmptyMarker.setMeasurePolicy;
    hh0 h = EmptyMarker.setCompositeKeyHash;
}
