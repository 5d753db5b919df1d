package unnamed;

/** The notifier's built-in extension: installing it registers the default extension's hooks. */
public final class Extension {
    public static final Extension INSTANCE = new Extension();

    private Extension() {
    }

    public static void install(InstallScope scope) {
        scope.installed.add(INSTANCE);
    }

    @Override
    public String toString() {
        return "Extension";
    }
}
