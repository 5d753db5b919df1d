package unnamed;

/** The app's default configuration values, as ConfigHelper registers their encoder by class. */
public final class DefaultConfigValues {
    private DefaultConfigValues() {
    }
}
