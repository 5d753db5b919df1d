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
    /** The text padded with zeros at its start to the length (Kotlin's padStart with '0'). */
    public static String padStart(int length, String text) {
        StringBuilder padded = new StringBuilder();
        for (int i = text.length(); i < length; i++) {
            padded.append('0');
        }
        return padded.append(text).toString();
    }

    public static String truncate(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    /** The text without the prefix when it starts with it, else the text. */
    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    /** At most the first {@code count} characters. */
    public static String take(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }

    /** The text without leading and trailing whitespace (Kotlin's trim). */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /**
     * Index of the character at or after the start, or -1; bit 2 of the mask leaves the start at
     * its default 0 (Kotlin's indexOf with default arguments).
     */
    public static int indexOf(CharSequence text, char ch, int startIndex, int mask) {
        return text.toString().indexOf(ch, (mask & 2) != 0 ? 0 : startIndex);
    }

    /** The parts between the delimiters, empty parts kept (Kotlin's split). */
    public static java.util.List<String> split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** Whether the text is null or empty. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** True for the empty string. */
    public static boolean isEmpty(String text) {
        return text.isEmpty();
    }

    /** The text followed by the suffix. */
    public static String withSuffix(String text, String suffix) {
        return text + suffix;
    }
}
