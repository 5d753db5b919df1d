package unnamed;

import java.nio.charset.StandardCharsets;

/** String encoding helpers. */
public final class StringUtilsKt {
    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Whether the text starts with the prefix, optionally ignoring case. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** The UTF-8 bytes as text; malformed input becomes the replacement character. */
    public static String decodeToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Whether the text ends with the suffix (Kotlin's endsWith). */
    public static boolean hasSuffix(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
