package unnamed;

/** Sets a node's composite key hash through its setter ({@link Updater#set}). */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer owner) {
        Updater.set(composer, setter, keyHash);
    }
}
