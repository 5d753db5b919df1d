/*
 * Appends a semantics element to a modifier chain; the Modifier2 overload wraps its modifier with
 * AnnotatedText.chain and delegates to the AnnotatedText overload.
 */
package unnamed;

/** Compose UI's Modifier.semantics. */
public final class TextUtils3 {
    private TextUtils3() {
    }

    public static AnnotatedText semantics(Modifier2 modifier, boolean mergeDescendants, ContentLambda properties) {
        return semantics(AnnotatedText.chain(modifier), mergeDescendants, properties);
    }

    public static AnnotatedText semantics(AnnotatedText modifier, boolean mergeDescendants, ContentLambda properties) {
        // The element is appended after the existing modifiers, keeping their order.
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
