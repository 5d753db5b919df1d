package unnamed;

/** Text helpers. */
public final class TextUtils2 {
    /** The text without leading and trailing whitespace. */
    public static CharSequence normalize(String text) {
        return text.trim();
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean E(String text) {
        return text.trim().isEmpty();
    }

    /** At most the first {@code maxLength} characters. */
    public static String truncate(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    /** The text without the prefix when it starts with it, else the text. */
    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }

    /** At most the first {@code count} characters. */
    public static String take(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }
}
