package unnamed;

/** A modifier node that declares semantics properties (Compose's SemanticsModifierNode). */
public interface SemanticsModifier {
    void applySemantics(DatabaseWriter writer);
}
