package unnamed;

/** A provider registered under a key in a {@link ValueProvider}. */
public final class ProvidedValue {
    public final String key;
    public final Provider2 provider;

    public ProvidedValue(String key, Provider2 provider) {
        this.key = key;
        this.provider = provider;
    }
}
