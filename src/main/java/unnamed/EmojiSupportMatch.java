/*
 * Wraps an int mode: 0, 1 and 2 print as Default, None and All, and any other value prints as
 * Invalid(value=…), e.g. 7 gives "EmojiSupportMatch.Invalid(value=7)".
 */
package unnamed;

public final class EmojiSupportMatch {

    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String describe(int i) {
        return i == 0 ? "EmojiSupportMatch.Default" : i == 1 ? "EmojiSupportMatch.None" : i == 2 ? "EmojiSupportMatch.All" : ByteMath.format("Invalid(value=", i, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal exactly when their int values match.
        return obj instanceof EmojiSupportMatch && this.value == ((EmojiSupportMatch) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(value);
    }
}
