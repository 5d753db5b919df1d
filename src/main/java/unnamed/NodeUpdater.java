package unnamed;

/** A node setter ({@link EmptyMarker}) under another name; its static members are {@link Updater}'s. */
public interface NodeUpdater extends Function2 {
    /** Sets a value on the node the composer is at (Compose's Updater.set). */
    static void set(ComposerImpl composer, Object setter, Object value) {
        ((kotlin.jvm.functions.Function2) setter).invoke(composer.currentNode(), value);
    }

    static void update(ComposerImpl composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    /** Sets the key hash where it changed; the setter above has set it already. */
    static void updateKeyHash(ComposerImpl composer) {
    }

    static void prepare(ComposerImpl composer) {
    }

    static void set(Composer composer, Object setter, Object value) {
        Updater.set(composer, setter, value);
    }

    static void applyPending(Composer composer) {
        Updater.commit(composer);
    }
}
