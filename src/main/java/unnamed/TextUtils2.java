package unnamed;

/** Text helpers. */
public final class TextUtils2 {
    /** The text without leading and trailing whitespace. */
    public static CharSequence normalize(String text) {
        return text.trim();
    }

    /** At most the first {@code maxLength} characters. */
    public static String truncate(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
