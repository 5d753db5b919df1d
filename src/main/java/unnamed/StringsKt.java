/*
 * Checks whether text is empty once String.trim strips its ends, so " \t" counts as blank.
 */
package unnamed;

/** Kotlin's text helpers. */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }
}
