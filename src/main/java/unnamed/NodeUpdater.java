package unnamed;

/** {@link Updater} as the screens name it. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Object setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void applyPending(Composer composer) {
        Updater.commit(composer);
    }
}
