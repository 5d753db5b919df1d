/*
 * b hands its composer, setter and value to Updater.set; a calls Updater.commit.
 */
package unnamed;

/** {@link Updater} under its obfuscated name. */
public final class vm6 {
    private vm6() {
    }

    public static void b(Composer composer, Object setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void a(Composer composer) {
        Updater.commit(composer);
    }
}
