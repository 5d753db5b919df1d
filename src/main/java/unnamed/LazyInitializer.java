package unnamed;

/**
 * Nothing is cached: every getValue call runs the provider again, so each access may produce a new
 * object.
 */
public final class LazyInitializer implements LazyValue {
    public final Provider2 initializer;
    /** The provider under the name a painter's brush reads. */
    public final Provider2 factory;

    public LazyInitializer(Provider2 initializer) {
        this.initializer = initializer;
        this.factory = initializer;
    }

    @Override
    public final Object getValue() {
        return initializer.invoke();
    }

    // The value is produced on every access, so nothing is left pending.
    @Override
    public final boolean isInitialized() {
        return true;
    }
}
