package unnamed;

/** Compose's Updater (a plain stand-in): hands a value to the current node through a node setter. */
public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, Object setter, Object value) {
        ((kotlin.jvm.functions.Function2) setter).invoke(((ComposerImpl) composer).currentNode(), value);
    }

    /** The node's setters are done (the key hash set); they applied at once. */
    public static void end(Composer composer) {
        commit(composer);
    }

    /** The setters apply at once, so nothing waits to be applied. */
    public static void commit(Composer composer) {
    }
}
