package unnamed;

/** Sets the current node's composite key hash (Compose's set-compositeKeyHash step of a layout). */
public final class ComposerHashes {
    private ComposerHashes() {
    }

    public static void setCompositeKey(int keyHash, Composer composer, Object setter, Composer applier) {
        Updater.set(applier, setter, keyHash);
    }

    /** The builder's text followed by the separator and the tail. */
    public static String appendToString(StringBuilder builder, String separator, String tail) {
        return builder.append(separator).append(tail).toString();
    }
}
