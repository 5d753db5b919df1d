package unnamed;

/** String building. */
public final class StringUtils {
    /** The three parts joined, e.g. "Conectado · 3 pendientes". */
    public static String join(String first, int value, String last) {
        return first + value + last;
    }

    /** Kotlin's trim. */
    public static CharSequence trim(String text) {
        return text.trim();
    }

    /** The text followed by the number, e.g. "got 31". */
    /** Sets the node's key hash (Compose's Updater key-hash set). */
    public static void updateKeyHash(int hash, ComposerImpl composer, Object setter, ComposerImpl target) {
        Updater.set(composer, setter, hash);
    }

    public static String concat(int value, String text) {
        return text + value;
    }

    /** An index message, e.g. "Index:4, Size:3". */
    public static String format(String indexLabel, int index, int size, String sizeLabel) {
        return indexLabel + index + sizeLabel + size;
    }

    /** The two texts joined. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder holding the five texts in order, for a toString to go on with. */
    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return Strings.concat(first, second, third, fourth, fifth);
    }

    /** The texts with the numbers put in, e.g. "toIndex (5) is greater than size (3)." */
    public static String format(String prefix, int first, String middle, String suffix, int second) {
        return prefix + first + middle + second + suffix;
    }
}
