package unnamed;

/** Sets the current node's composite key hash (Compose's set-compositeKeyHash step of a layout). */
public final class ComposerHashes {
    private ComposerHashes() {
    }

    public static void setCompositeKey(int keyHash, Composer composer, Object setter, Composer applier) {
        Updater.set(applier, setter, keyHash);
    }
}
