package unnamed;

/** A node setter ({@link EmptyMarker}) under another name; its static members are {@link Updater}'s. */
public interface NodeUpdater extends Function2 {
    static void update(Composer composer, Object setter, Object value) {
        Updater.set(composer, setter, value);
    }

    /** Sets the key hash where it changed; the setter above has set it already. */
    static void updateKeyHash(Composer composer) {
    }

    static void prepare(Composer composer) {
    }

    static void set(Composer composer, Object setter, Object value) {
        Updater.set(composer, setter, value);
    }

    static void applyPending(Composer composer) {
        Updater.commit(composer);
    }
}
