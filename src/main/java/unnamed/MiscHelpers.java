package unnamed;

/** String building helpers of the library code. */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** Appends an int and a closing tail, and returns the built string. */
    public static String appendTail(int value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    /** {@link ComposerHashes#setCompositeKey} as the screens name it. */
    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer applier) {
        ComposerHashes.setCompositeKey(keyHash, composer, setter, applier);
    }
}
