package unnamed;

/** The configuration values used when none are set, as ConfigHelper registers their encoder by class. */
public final class FallbackConfigValues {
    private FallbackConfigValues() {
    }
}
