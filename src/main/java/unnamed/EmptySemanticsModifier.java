/*
 * Modifier node whose semantics hook adds nothing to the writer it receives.
 */
package unnamed;

public final class EmptySemanticsModifier extends ModifierNode implements SemanticsModifier {
    @Override // unnamed.SemanticsModifier
    public final void applySemantics(DatabaseWriter databaseWriter) {
    }
}
