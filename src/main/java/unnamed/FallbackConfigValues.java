package unnamed;

/** The configuration values used when none are set, as ConfigHelper registers their encoder by class. */
public final class FallbackConfigValues {
    /** The Markdown component used where its default is not asked for. */
    public static final tg0 a = DefaultConfigValues.component();

    private FallbackConfigValues() {
    }
}
